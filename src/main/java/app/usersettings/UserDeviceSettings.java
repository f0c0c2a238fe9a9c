/*
 * Keeps per-device user settings in one shared container built on a storage repository named
 * "UserDeviceSpUtils". The static initializer creates the single instance, then builds each typed
 * entry as an inner object of it with a string key and a default. The getters only hand those
 * entries out. The privacy flag is the exception: it is a plain static boolean held in memory and
 * not written through the repository.
 */
package app.usersettings;

import cn.callerio.news.basic.storage.YouthStorageContainer;
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository;

public final class UserDeviceSettings extends YouthStorageContainer {
    public static final UserDeviceSettings instance;
    public static final YouthStorageContainer.YouthSpBoolean closeNoticeInMinePage;
    public static final YouthStorageContainer.YouthSpBoolean debugScreenShoot;
    public static final YouthStorageContainer.YouthSpBoolean debugTrustedEquipment;
    public static final YouthStorageContainer.YouthSpStringNullable deviceUserInfo;
    public static final YouthStorageContainer.YouthSpInt loginCount;
    public static final YouthStorageContainer.YouthSpBoolean messagePush;
    public static final YouthStorageContainer.YouthSpInt settingNotWifi;
    public static final YouthStorageContainer.YouthSpBoolean settingSvRecommend;
    public static final YouthStorageContainer.YouthSpLong userDownInfoTime;
    public static final YouthStorageContainer.YouthSpStringNullable userCenterData;
    public static final YouthStorageContainer.YouthSpStringNullable userInfo;


    /**
     * Not an entry of the repository, so it starts false each time the class loads and must be set
     * again through setPrivacyAccepted.
     */
    public static boolean privacyAccepted;

    static {
        UserDeviceSettings userDeviceSettings = new UserDeviceSettings();
        // Set before the entries below, which are built with userDeviceSettings.new and so need
        // this enclosing instance.
        instance = userDeviceSettings;
        userInfo = userDeviceSettings.new YouthSpStringNullable("user_info", null, 2, null);
        deviceUserInfo = userDeviceSettings.new YouthSpStringNullable("device_user_info", null, 2, null);
        userCenterData = userDeviceSettings.new YouthSpStringNullable("user_center_data", null, 2, null);
        loginCount = userDeviceSettings.new YouthSpInt("login_count", 0, 2, null);
        debugTrustedEquipment = userDeviceSettings.new YouthSpBoolean("DEBUG_TRUSTED_EQUIPMENT", false, 2, null);
        // Defaults to 1, unlike the other int entry, which defaults to 0.
        settingNotWifi = userDeviceSettings.new YouthSpInt("setting_not_wifi", 1);
        debugScreenShoot = userDeviceSettings.new YouthSpBoolean("DEBUG_SCREEN_SHOOT", false, 2, null);
        messagePush = userDeviceSettings.new YouthSpBoolean("message_push", false);
        settingSvRecommend = userDeviceSettings.new YouthSpBoolean("setting_sv_recommend", false);
        userDownInfoTime = userDeviceSettings.new YouthSpLong("user_down_info_time", 0L, 2, null);
        closeNoticeInMinePage = userDeviceSettings.new YouthSpBoolean("close_notice_in_mine_page", false);
    }

    public UserDeviceSettings() {
        // The repository is passed to the superclass, and the entries are inner objects of the
        // instance built with it.
        super(new YouthStorageMMKVRepository("UserDeviceSpUtils"));
    }

    public final YouthSpBoolean getCloseNoticeInMinePage() {
        return closeNoticeInMinePage;
    }

    public final YouthSpBoolean getDebugScreenShoot() {
        return debugScreenShoot;
    }

    public final YouthSpBoolean getDebugTrustedEquipment() {
        return debugTrustedEquipment;
    }

    public final YouthSpStringNullable getDeviceUserInfo() {
        return deviceUserInfo;
    }

    public final YouthSpInt getLoginCount() {
        return loginCount;
    }

    public final YouthSpBoolean getMessagePush() {
        return messagePush;
    }

    public final YouthSpInt getSettingNotWifi() {
        return settingNotWifi;
    }

    public final YouthSpBoolean getSettingSvRecommend() {
        return settingSvRecommend;
    }

    /**
     * Reads the static flag, so every instance sees the same value.
     */
    public final boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    public final YouthSpLong getUserDownInfoTime() {
        return userDownInfoTime;
    }

    public final YouthSpStringNullable getUserCenterData() {
        return userCenterData;
    }

    public final YouthSpStringNullable getUserInfo() {
        return userInfo;
    }

    /**
     * Writes the same static field that isPrivacyAccepted reads; nothing here persists it.
     */
    public final void setPrivacyAccepted(boolean z) {
        privacyAccepted = z;
    }
}
