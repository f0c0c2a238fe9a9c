/*
 * Decodes configuration key names once, in the static initializer, and keeps six of them in
 * fields. Five of the kept names are decoded; signKey is built from the build version instead. The
 * decode results that are not assigned are still computed, in order, each time the class is
 * initialized.
 */
package app.deviceid;

public abstract class ConfigKeys {
    public final static String oaidKey;
    public final static String ossKey;
    public final static String vaidKey;
    public final static String appIdKey;
    public final static String signKey;
    public final static String deviceIdKey;
      static {
        // Every decode call runs at class load, so an exception in any of them stops ConfigKeys
        // from initializing and makes each later access fail.
        StringCodec.decode(StringCodec.CONFIG_KEY_1);
        StringCodec.decode(StringCodec.CONFIG_KEY_2);
        StringCodec.decode(StringCodec.CONFIG_KEY_3);
        StringCodec.decode(StringCodec.CONFIG_KEY_4);
        deviceIdKey = StringCodec.decode(StringCodec.DEVICE_ID_KEY);
        StringCodec.decode(StringCodec.CONFIG_KEY_5);
        StringCodec.decode(StringCodec.CONFIG_KEY_6);
        StringCodec.decode(StringCodec.CONFIG_KEY_7);
        StringCodec.decode(StringCodec.CONFIG_KEY_8);
        StringCodec.decode(StringCodec.CONFIG_KEY_9);
        StringCodec.decode(StringCodec.CONFIG_KEY_10);
        StringCodec.decode(StringCodec.CONFIG_KEY_11);
        oaidKey = StringCodec.decode(StringCodec.OAID_KEY);
        ossKey = StringCodec.decode(StringCodec.OSS_KEY);
        vaidKey = StringCodec.decode(StringCodec.VAID_KEY);
        StringCodec.decode(StringCodec.CONFIG_KEY_12);
        StringCodec.decode(StringCodec.CONFIG_KEY_13);
        StringCodec.decode(StringCodec.CONFIG_KEY_14);
        StringCodec.decode(StringCodec.CONFIG_KEY_15);
        appIdKey = StringCodec.decode(StringCodec.APP_ID_KEY);
        StringCodec.decode(StringCodec.CONFIG_KEY_16);
        StringCodec.decode(StringCodec.CONFIG_KEY_17);
        StringCodec.decode(StringCodec.CONFIG_KEY_18);
        StringCodec.decode(StringCodec.CONFIG_KEY_19);
        StringCodec.decode(StringCodec.CONFIG_KEY_20);
        StringCodec.decode(StringCodec.CONFIG_KEY_21);
        StringCodec.decode(StringCodec.CONFIG_KEY_22);
        // Example: a BuildInfo.version of 3 gives the key "sign_3"; the version is read once, when
        // this class initializes.
        signKey = "sign_" + BuildInfo.version;
      }

}
