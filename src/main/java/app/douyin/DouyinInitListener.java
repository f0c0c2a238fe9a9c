/*
 * Receives the SDK's initialization result: failures are only logged with their code, while a
 * success marks DouyinSdkManager initialized and fires its onReady hook.
 */
package app.douyin;

import cn.callerio.news.basic.utils.logger.AppLogger;

import com.bytedance.android.dy.sdk.api.InitializeListener;

public final class DouyinInitListener extends InitializeListener {

    @Override
    public void onInitializeFail(int errorCode) {
        AppLogger.info("DouyinSDKInitUtil", "抖音SDK初始化失败(" + errorCode + ")");
    }

    @Override
    public void onInitializeSuccess() {
        // Repeated success callbacks stop here, so readiness is signalled once while the flag
        // stays true.
        if (DouyinSdkManager.isInitialized()) {
            // already initialized, short circuit
            return;
        }
        DouyinSdkManager.setInitialized(true);
        AppLogger.info("DouyinSDKInitUtil", "抖音SDK初始化成功");
        DouyinSdkManager.notifyReady(DouyinSdkManager.INSTANCE);
    }
}
