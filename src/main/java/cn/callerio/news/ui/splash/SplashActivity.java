/*
 * Launch screen that decides where each start goes before closing itself. It stops devices flagged
 * as forbidden to log in, shows or skips the user-agreement dialog, then routes to the home
 * screen, an empty splash or a billing screen. Accepting the dialog runs service setup through
 * checkVersion before goNextAct, while declining still opens the home screen through disAgree.
 * Scheme data and push payloads in the intent are parsed in goNextAct and in onNewIntent, but only
 * once the agreement has passed. finish is overridden, so every exit closes without a transition
 * animation.
 */
package cn.callerio.news.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthRomUtils;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.legacy.blankj.util.ActivityUtils;
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper;
import cn.callerio.news.mob.module.billing.special.SpecialBillingActivity;
import cn.callerio.news.push.YouthPushManager;
import cn.callerio.news.service.point.sensors.TimeReportUtil;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils;

public class SplashActivity extends AbsFullscreenActivity {

    /**
     * Preference key marking that the agreement was declined once; when set, later launches skip
     * the dialog and go straight to disAgree.
     */
    public static final String IS_SHOW_AGREEMENT = "is_show_agreement";

    public static final String TAG = "SplashActivity";

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK lets callers holding a non-Activity Context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YouthLogger.d(TAG, "onNewIntent-> intent: " + intent.toUri(Intent.URI_INTENT_SCHEME));
        // Replacing the stored intent makes later getIntent calls see the newest launch data
        // rather than the intent that created the activity.
        setIntent(intent);
        boolean pass = LauncherHelper.isPassUserAgreement();
        if (pass) {
            parseThirdStartData(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gray styling applies only when the config flag is exactly 1, and it is set on the window
        // before the layout is inflated.
        if (AppConfigHelper.getConfig().is_gray_style() == 1) {
            GrayUtil.setActivityGrey(getWindow());
        }
        setContentView(R.layout.activity_main);
        Boolean forbiddenLogin = (Boolean) YouthSpDeviceUtils.INSTANCE.getForbiddenLogin().getValue();
        // A flagged device gets a toast and the screen closes before the badge is cleared or any
        // routing happens.
        if (forbiddenLogin) {
            YouthToastUtils.showToast("网络连接不稳定，请检查网络后重试");
            finish();
            return;
        }
        YouthLogger.d(TAG, "onCreate-> intent: " + getIntent().toUri(Intent.URI_INTENT_SCHEME));
        // 清除角标
        YouthPushManager.getInstance().clearBadge();
        boolean pass = LauncherHelper.isPassUserAgreement();
        if (pass) {
            goNextAct();
        } else {
            // A user who declined before is not asked again and goes straight to the home screen.
            if (SP2Util.getBoolean(IS_SHOW_AGREEMENT)) {
                disAgree();
            } else {
                // Accepting runs checkVersion, which starts the post-agreement services and then
                // routes; declining runs disAgree.
                UserAgreementDialog.showDialog(this, this::checkVersion, this::disAgree);
            }
            // Runs on both not-yet-passed branches, even when disAgree has already finished the
            // activity.
            LauncherHelper.initArticleDetailResourcce();
        }

    }

    private void disAgree() {
        // If home is already in the stack, this screen only closes, and the declined flag is not
        // written.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            finish();
            return;
        }
        SP2Util.putBoolean(IS_SHOW_AGREEMENT, true);
        DeviceInfoUtils.initDeviceID();
        HomeActivity.newInstance(SplashActivity.this);
        DeviceInfoUtils.isSmInit = true;
        finish();
    }

    private void checkVersion() {
        LauncherHelper.initServiceByAfterShowPermissionDialog();
        goNextAct();
    }

    /**
     * Nothing is acted on here: the scheme URI goes to ThirdStartAppHelper and the whole intent
     * goes to the push manager.
     */
    private void parseThirdStartData(Intent intent) {
        YouthLogger.d(TAG, "parseThirdStartData-> activitys: " + ActivityUtils.getActivityList() + "; isTaskRoot: " + isTaskRoot());
        if (intent == null) {
            return;
        }
        YouthLogger.d(TAG, "parseThirdStartData-> " + intent);
        // 处理第三方启动的scheme
        ThirdStartAppHelper.getInstance().processScheme(intent.getData());
        // 处理推送消息
        YouthPushManager.getInstance().dealPushResponse(intent);
    }

    public void goNextAct() {
        // 数据上报
        TimeReportUtil.startSplashLoad();
        parseThirdStartData(getIntent());
        // With home already running, the parsed third-party data is dispatched into it and no
        // further screen opens.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            ThirdStartAppHelper.getInstance().dispatchThirdData(this);
            finish();
            return;
        }
        // Skipping billing, any OPPO device, and Honor on API 35 or higher all go to
        // SplashEmptyActivity. For example, Honor on SDK_INT 34 takes the billing path, while on
        // 35 it gets the empty splash.
        if ((boolean) YouthSpDeviceUtils.INSTANCE.getSkipBilling().getValue()) {
            SplashEmptyActivity.start(this);
        } else {
            final boolean isOppo = YouthRomUtils.isOppo();
            if (isOppo || (YouthRomUtils.isHonor() && Build.VERSION.SDK_INT >= 35)) {
                SplashEmptyActivity.start(SplashActivity.this);
            } else {
                SpecialBillingActivity.startInternal(this);
                CommonBillingHelper.handleSpecialBillingShow();
            }
        }
        // finish is called before the load report and font init, so both run while the activity is
        // already closing.
        finish();
        // 数据上报
        TimeReportUtil.reportSplashLoad();
        FontHelper.init();
    }

    @Override
    public void finish() {
        // Passing zero for both enter and exit animations removes the close transition.
        super.finish();
        //去除转换效果
        overridePendingTransition(0, 0);
    }

}
