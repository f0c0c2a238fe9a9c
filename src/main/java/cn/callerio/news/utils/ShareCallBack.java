/*
 * Adapts a Kotlin two-argument block to IShareCallBack. onShareOk passes the share info and the
 * server response straight to the block, and the error and pre-share notifications do nothing. A
 * null block is accepted and makes every callback a no-op.
 */
package cn.callerio.news.utils;

import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.share.IShareCallBack;
import cn.callerio.news.service.share.ShareInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A share result handler that runs the given block when the share (and its report) succeeded. */
public class ShareCallBack implements IShareCallBack {

    private final Function2<ShareInfo, BaseResponseModel<NavDialogInfo>, Unit> success;

    public ShareCallBack(Function2<ShareInfo, BaseResponseModel<NavDialogInfo>, Unit> success) {
        this.success = success;
    }

    @Override
    public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> response) {
        if (success != null) {
            success.invoke(shareInfo, response);
        }
    }

    public void onShareErr() {
    }

    public void onSharePreOk() {
    }
}
