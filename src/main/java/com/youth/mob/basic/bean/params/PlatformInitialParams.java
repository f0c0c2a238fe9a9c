/*
 * Mutable settings holder filled by the host and read at SDK initialisation. Each field has a
 * plain getter and setter, and nothing here validates, copies or cross-checks values. String
 * fields and the callback stay null until set.
 */
package com.youth.mob.basic.bean.params;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the host hands the mob SDK at initialisation: modes, device ids, user, channel, privacy
 * switches and the per-platform initialisation callback (platform name, success).
 */
public class PlatformInitialParams {
    private boolean testMode;
    private boolean debugMode;
    private boolean assignVersionMode;
    private String oaid;
    private String imei;
    private String androidId;
    private String weChartId;
    private String userId;
    private String channel;
    private boolean launchUser;
    private String customTaskAppId;
    private String customTaskAppToken;
    private boolean allowUseDevicePrivacyParams;
    /**
     * The only flag that defaults to true; every other flag starts false.
     */
    private boolean allowShowNotify = true;
    private boolean limitPersonalizedRecommendation;
    private boolean limitProgrammaticRecommendation;
    /**
     * Starts as an empty array, so it is not null unless null is set.
     */
    private int[] autoDownloadNetworkType = new int[0];
    private String extraParams;
    private String userCharacteristicValue;
    /**
     * Kotlin function type as seen from Java: an implementation provides invoke with a String and
     * a Boolean and returns Unit.INSTANCE.
     */
    private Function2<String, Boolean, Unit> platformInitialCallback;

    /**
     * Getters use the get prefix even for booleans, so Kotlin callers see properties named like
     * the fields.
     */
    public boolean getTestMode() { return testMode; }
    public void setTestMode(boolean testMode) { this.testMode = testMode; }
    public boolean getDebugMode() { return debugMode; }
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }
    public boolean getAssignVersionMode() { return assignVersionMode; }
    public void setAssignVersionMode(boolean mode) { this.assignVersionMode = mode; }
    public String getOaid() { return oaid; }
    public void setOaid(String oaid) { this.oaid = oaid; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getAndroidId() { return androidId; }
    public void setAndroidId(String androidId) { this.androidId = androidId; }
    public String getWeChartId() { return weChartId; }
    public void setWeChartId(String weChartId) { this.weChartId = weChartId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public boolean getLaunchUser() { return launchUser; }
    public void setLaunchUser(boolean launchUser) { this.launchUser = launchUser; }
    public String getCustomTaskAppId() { return customTaskAppId; }
    public void setCustomTaskAppId(String id) { this.customTaskAppId = id; }
    public String getCustomTaskAppToken() { return customTaskAppToken; }
    public void setCustomTaskAppToken(String token) { this.customTaskAppToken = token; }
    /**
     * Two getters return the same flag, one with the is prefix and one with get.
     */
    public boolean isAllowUseDevicePrivacyParams() { return allowUseDevicePrivacyParams; }
    public boolean getAllowUseDevicePrivacyParams() { return allowUseDevicePrivacyParams; }
    public void setAllowUseDevicePrivacyParams(boolean allow) { this.allowUseDevicePrivacyParams = allow; }
    public boolean getAllowShowNotify() { return allowShowNotify; }
    public void setAllowShowNotify(boolean allow) { this.allowShowNotify = allow; }
    public boolean getLimitPersonalizedRecommendation() { return limitPersonalizedRecommendation; }
    public void setLimitPersonalizedRecommendation(boolean limit) { this.limitPersonalizedRecommendation = limit; }
    public boolean getLimitProgrammaticRecommendation() { return limitProgrammaticRecommendation; }
    public void setLimitProgrammaticRecommendation(boolean limit) { this.limitProgrammaticRecommendation = limit; }
    public int[] getAutoDownloadNetworkType() { return autoDownloadNetworkType; }
    /**
     * Stores the given array itself, so later changes the caller makes to it show here.
     */
    public void setAutoDownloadNetworkType(int[] types) { this.autoDownloadNetworkType = types; }
    public String getExtraParams() { return extraParams; }
    public void setExtraParams(String extraParams) { this.extraParams = extraParams; }
    public String getUserCharacteristicValue() { return userCharacteristicValue; }
    public void setUserCharacteristicValue(String value) { this.userCharacteristicValue = value; }
    public Function2<String, Boolean, Unit> getPlatformInitialCallback() { return platformInitialCallback; }
    public void setPlatformInitialCallback(Function2<String, Boolean, Unit> callback) { this.platformInitialCallback = callback; }
}
