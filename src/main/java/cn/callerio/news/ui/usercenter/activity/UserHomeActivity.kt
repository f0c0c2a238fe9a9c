package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import io.reactivex.Observable

/**
 * An author's home page: the author (v17/Article/getMyHomePage.json) with a follow button, and
 * the author's articles (v17/Article/getHomePageList.json). Following needs a login.
 */
class UserHomeActivity : UserArticleListActivity() {

    private val mediaId: String by lazy { intent.getStringExtra(EXTRA_MEDIA_ID) ?: "" }
    private val sourceType: Int by lazy { intent.getIntExtra(EXTRA_SOURCE_TYPE, 0) }

    private var avatarView: ImageView? = null
    private var nameView: TextView? = null
    private var descView: TextView? = null
    private var followView: TextView? = null
    private var isFollow = false

    override val pageTitle: String = "个人主页"

    override val emptyText: String = "暂无内容"

    override fun onCreateHeader(root: LinearLayout) {
        val header = layoutInflater.inflate(R.layout.user_header_user_home, root, false)
        avatarView = header.findViewById(R.id.user_home_avatar)
        nameView = header.findViewById(R.id.user_home_name)
        descView = header.findViewById(R.id.user_home_desc)
        followView = header.findViewById(R.id.user_home_follow)
        followView?.setOnClickListener { UserUtil.checkIsLogin { follow() } }
        root.addView(header)
        loadInfo()
    }

    override fun loadPage(page: Int): Observable<Pair<List<Article>, Boolean>> =
        ApiService.instance.userHomeList(mediaId, sourceType, 0, page).map {
            val list = it.items ?: emptyList<Article>()
            Pair(list, list.isNotEmpty())
        }

    private fun loadInfo() {
        ApiService.instance.userHomeInfo(mediaId, sourceType, 0)
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ response ->
                val info: UserHomeInfoModel = response.items ?: return@subscribe
                nameView?.text = info.nickname
                descView?.text = info.desc
                ImageLoaderHelper.get().loadCircle(avatarView, info.avatar, R.drawable.user_center_avatar_default)
                showFollow(info.is_follow == 1)
            }, { ToastUtils.toast(it.message) })
    }

    private fun follow() {
        val type = if (isFollow) 0 else 1
        ApiService.instance.followUser(mediaId, type, sourceType)
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ showFollow(type == 1) }, { ToastUtils.toast(it.message) })
    }

    private fun showFollow(follow: Boolean) {
        isFollow = follow
        followView?.visibility = View.VISIBLE
        followView?.text = if (follow) "已关注" else "+ 关注"
        followView?.setTextColor(YouthResUtils.getColor(if (follow) R.color.color_858585 else R.color.color_fe3019))
        followView?.gravity = Gravity.CENTER
    }

    companion object {
        private const val EXTRA_MEDIA_ID = "media_id"
        private const val EXTRA_SOURCE_TYPE = "source_type"
        private const val EXTRA_SCENE_ID = "scene_id"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, mediaId: String?, sourceType: Int, sceneId: String? = null) {
            context ?: return
            if (mediaId.isNullOrEmpty()) return
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra(EXTRA_MEDIA_ID, mediaId)
            intent.putExtra(EXTRA_SOURCE_TYPE, sourceType)
            intent.putExtra(EXTRA_SCENE_ID, sceneId)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
