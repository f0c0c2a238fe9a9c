/* Stand-in for the Shumei anti-fraud device-fingerprint SDK. Written from the app's callers; it collects nothing and reaches no server: the server-id callback reports an error, and the device id is empty. */
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.Set;

public final class SmAntiFraud {
    public interface IServerSmidCallback {
        void onSuccess(String smid);

        void onError(int code);
    }

    public static class SmOption {
        private String channel;
        private String organization;
        private String publicKey;
        private Set<String> notCollect;

        public void setChannel(String channel) { this.channel = channel; }
        public void setOrganization(String organization) { this.organization = organization; }
        public void setPublicKey(String publicKey) { this.publicKey = publicKey; }
        public void setNotCollect(Set<String> notCollect) { this.notCollect = notCollect; }
    }

    private SmAntiFraud() {
    }

    public static void create(Context context, SmOption option) {
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        if (callback != null) callback.onError(-1);
    }

    public static String getDeviceId() {
        return "";
    }
}
