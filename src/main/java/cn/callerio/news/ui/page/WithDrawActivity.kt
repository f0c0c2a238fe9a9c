/*
 * Hosts the withdrawal page as a single fragment. start copies an optional bundle into the intent
 * extras, and onCreate hands those extras to a new WithDrawFragmentNew as its arguments. The
 * activity's sensor page id comes from that fragment.
 */
package cn.callerio.news.ui.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.core.dialog.ImmersivePageSource
import cn.callerio.news.R
import cn.callerio.news.ui.newtask.WithDrawFragmentNew

/** 提现页容器。 */
class WithDrawActivity : BaseActivity(),ImmersivePageSource {

    /**
     * This is set only when the fragment is created on a first launch. After a recreation from
     * saved state it stays null, so getSensorPageId returns null.
     */
    private var fragment: WithDrawFragmentNew? = null

    private val immersiveBarInfo = ImmersiveBarInfo(null, -1)

    override fun getSensorPageId(): String? {
        return fragment?.getSensorsPageName()
    }
    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return immersiveBarInfo
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.withdraw_activity_withdraw_container)
        // On recreation the fragment manager already holds the restored fragment, so a fresh one
        // isn't put in its place.
        if (savedInstanceState == null) {
            val fragment1 = WithDrawFragmentNew()
            intent.extras?.let { fragment1.arguments = it }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment1)
                .commitAllowingStateLoss()
            fragment = fragment1
        }
    }

    companion object {
        fun start(context: Context, animPr: Bundle?) {
            val intent = Intent(context, WithDrawActivity::class.java)
            animPr?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
