/*
 * Carries one share's content and settings between screens. It is Serializable, but the Bitmap and
 * the callback are transient, so they are lost when the object is serialized. The article
 * constructor fills the content from an Article, preferring its share-specific title and link, and
 * the copy constructor duplicates another instance field by field. checkShareTime measures time
 * from shareRequestTime, which callers set when the share is sent, and tryReceiveReward reports
 * the share to the server.
 */
package cn.callerio.news.service.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.ShareConfig;
import cn.callerio.news.model.share.IShareCallBack;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What is shared (title, description, link, thumbnail, mini program) and how (way, target type,
 * third-way routes), with the callback that hears the result.
 */
public class ShareInfo implements Serializable {

    public String id;
    public String title;
    public String description;
    public String url;
    /** The link shared to moments when it differs from url (the share host is swapped in both). */
    public String share_url;
    public String thumb;
    /** Where the share started (page position, e.g. "article_detail_bottom"). */
    public String position;
    /** The share's source sent with the share report (0 normally). */
    public int from;
    /** 0 article, 1 account, 4 invite/article card, 6 subscription, 10 after collecting. */
    public int type;
    /** The share way ("wx", "pyq", ...). */
    public String shareWayName;
    public String shareId;
    public String source_code;
    public int source_type;
    public int new_user;
    public String category;
    public int ctype;
    public String scene_id;
    public boolean is_video;
    public int share_way;
    public int share_way_wechat;
    public String share_paste;
    public String third_way;
    public String third_way_pyq;
    public String share_dialog_title;
    public int shareDialogType;
    public long shareRequestTime;
    public MiniProgram miniProgram;
    public ShareConfig shareConfig;
    /**
     * A transient field is not written by Java serialization, so a deserialized copy has null
     * here, and the same holds for callBack.
     */
    public transient Bitmap shareImage;
    public transient IShareCallBack callBack;

    public ShareInfo() {
    }

    /** A copy of another share's content and settings (callback included). */
    public ShareInfo(ShareInfo other) {
        // A null source leaves every field at its default instead of throwing.
        if (other == null) {
            return;
        }
        id = other.id;
        title = other.title;
        description = other.description;
        url = other.url;
        share_url = other.share_url;
        thumb = other.thumb;
        position = other.position;
        from = other.from;
        type = other.type;
        shareWayName = other.shareWayName;
        shareId = other.shareId;
        source_code = other.source_code;
        source_type = other.source_type;
        new_user = other.new_user;
        category = other.category;
        ctype = other.ctype;
        scene_id = other.scene_id;
        is_video = other.is_video;
        share_way = other.share_way;
        share_way_wechat = other.share_way_wechat;
        share_paste = other.share_paste;
        third_way = other.third_way;
        third_way_pyq = other.third_way_pyq;
        share_dialog_title = other.share_dialog_title;
        shareDialogType = other.shareDialogType;
        shareRequestTime = other.shareRequestTime;
        // These four are shared references, not deep copies, so a change inside one of these
        // objects shows in both ShareInfo instances.
        miniProgram = other.miniProgram;
        shareConfig = other.shareConfig;
        shareImage = other.shareImage;
        callBack = other.callBack;
    }

    /** A share of an article: its id, title, description, share link, thumbnail and kind. */
    public ShareInfo(Article article, String position, int from, int type, String shareWayName, IShareCallBack callBack) {
        this.position = position;
        this.from = from;
        this.type = type;
        this.shareWayName = shareWayName;
        this.callBack = callBack;
        // With a null article, only the passed position, from, type, way and callback are set, and
        // the content fields stay null.
        if (article != null) {
            id = article.id;
            // TextUtils.isEmpty covers both null and "", so either one falls back to the article's
            // own title; the url below follows the same rule.
            title = TextUtils.isEmpty(article.share_title) ? article.title : article.share_title;
            description = article.description;
            url = TextUtils.isEmpty(article.share_url) ? article.url : article.share_url;
            thumb = article.thumb;
            source_type = article.source_type;
            category = article.catid;
            ctype = article.ctype;
            scene_id = article.scene_id;
            is_video = article.isVideo();
            share_way = article.share_way;
            share_way_wechat = article.share_way_wechat;
        }
    }

    /**
     * Reports the share (v6/article/share/put.json) and hands the server's answer (reward and
     * share guide) to {@code block} on the main thread when it succeeded.
     */
    public void tryReceiveReward(Function1<BaseResponseModel<NavDialogInfo>, Unit> block) {
        // Null string fields are sent as "" so the request never carries null. The call runs on
        // the io scheduler and its answer arrives on the main thread.
        ApiService.Companion.getInstance()
                .articleShare(id == null ? "" : id, shareWayName == null ? "" : shareWayName, from, new_user,
                        source_type, category == null ? "" : category, ctype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An unsuccessful response or a null block does nothing. Network errors go to
                    // the empty handler below and are dropped without notice.
                    if (response != null && response.isSuccess() && block != null) {
                        block.invoke(response);
                    }
                }, throwable -> {
                });
    }

    /**
     * True once share_interval_time whole seconds have passed since this share was sent
     * (shareRequestTime); too early, the configured tip shows a second later.
     */
    public boolean checkShareTime() {
        long shareIntervalTime = AppConfigHelper.getNewsContentConfig().getShare_interval_time();
        // Integer division truncates to whole seconds. With a share at 10 000 ms and an interval
        // of 5, a check at 14 900 ms gives 4, which is too early, and 15 000 ms gives 5, which
        // passes. A shareRequestTime of 0 makes elapsed huge, so the check passes.
        long elapsed = (System.currentTimeMillis() - shareRequestTime) / 1000;
        if (elapsed - shareIntervalTime >= 0) {
            return true;
        }
        // The tip is posted 1000 ms later, and false is returned at once without waiting for it.
        RunUtils.runByMainThreadDelayed(() ->
                ToastUtils.showShareTips(AppConfigHelper.getNewsContentConfig().getShare_fail_tip(), R.drawable.ic_share_fail), 1000);
        return false;
    }
}
