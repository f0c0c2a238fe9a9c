/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from its catalogue, the data file dramas.json (see DJXSdk). */
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {
    private IDJXPrivacyController privacyController;

    public IDJXPrivacyController getPrivacyController() {
        return privacyController;
    }

    public void setPrivacyController(IDJXPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public static final class Builder {
        /**
         * Each setting is dropped here; the DJX SDK applies them.
         */
        public Builder debug(boolean debug) { return this; }
        public Builder disableABTest(boolean disable) { return this; }
        public Builder newUser(boolean newUser) { return this; }
        public Builder aliveSeconds(int seconds) { return this; }
        public DJXSdkConfig build() { return new DJXSdkConfig(); }
    }
}
