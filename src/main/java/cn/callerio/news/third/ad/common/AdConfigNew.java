/*
 * Holds ad and splash display settings and lets them cross Android component boundaries as a
 * Parcel. A Parcel carries no field names, so the Parcel constructor must read values in exactly
 * the order writeToParcel writes them. A default instance comes from passing the embedded JSON
 * string to JsonUtils.
 */
package cn.callerio.news.third.ad.common;

import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.news.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AdConfigNew implements Parcelable {

    public List<String> words;
    /**
     * The int settings start at 0 or 1, and the no-argument constructor leaves these starting
     * values in place.
     */
    public int splash_full_screen = 0;
    public int splash_region_click = 1;
    public int download_dialog = 1;
    public int article_detail_scroll_old = 1;
    /**
     * This default of 0.6 is the only double, so it uses readDouble and writeDouble at its slot
     * between the fourth and fifth ints.
     */
    public double article_detail_scroll_damping = 0.6;
    public int allow_use_device_privacy_params = 0;
    public int delayed_show_splash_close = 0;
    public ArrayList<String> need_detection_package_names;

    /**
     * A list written as null comes back null from createStringArrayList, so both lists can be null
     * after unparcelling. Any new field needs the same position here and in writeToParcel.
     */
    protected AdConfigNew(Parcel in) {
        this.words = in.createStringArrayList();
        this.splash_full_screen = in.readInt();
        this.splash_region_click = in.readInt();
        this.download_dialog = in.readInt();
        this.article_detail_scroll_old = in.readInt();
        this.article_detail_scroll_damping = in.readDouble();
        this.allow_use_device_privacy_params = in.readInt();
        this.delayed_show_splash_close = in.readInt();
        this.need_detection_package_names = in.createStringArrayList();
    }

    public AdConfigNew() {
    }

    public static AdConfigNew getDefalutAdConfigNew() {
        // The JSON string is parsed again on each call, so every call returns a new object; which
        // fields it sets depends on how JsonUtils maps these keys.
        return JsonUtils.getObject(AD_CONFIG, AdConfigNew.class);
    }

    public static final String AD_CONFIG = "{\"wall_ad\":\"1\",\"flowad_ad\":\"1\",\"third_screen_ad\":\"2\",\"home_flowad\":\"1\",\"home_pos\":\"2\",\"home_ad1\":{\"off\":\"1\",\"pos\":\"2\",\"type\":\"1\"},\"home_ad2\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"home_ad3\":{\"off\":\"0\",\"pos\":\"2\",\"type\":\"1\"},\"cat_ad1\":{\"off\":\"1\",\"pos\":\"2\",\"type\":\"1\"},\"cat_ad2\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"cat_ad3\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"sub_channel_flowad\":\"1\",\"sub_channel_pos\":\"2\",\"rank_list_flowad\":\"1\",\"rank_list_pos\":\"3\",\"screen_ad\":\"1\",\"banner_download\":\"1\",\"banner_ad\":\"1\",\"ads_show_time\":\"180\",\"display_show_time\":\"3600\",\"home_ad_interval\":4,\"home_ad_from_position\":\"2\",\"video_ad_from_position\":\"2\",\"video_ad_interval\":\"3\",\"article_related_position\":2}";

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written, in the order the Parcel constructor reads them back.
        dest.writeStringList(this.words);
        dest.writeInt(this.splash_full_screen);
        dest.writeInt(this.splash_region_click);
        dest.writeInt(this.download_dialog);
        dest.writeInt(this.article_detail_scroll_old);
        dest.writeDouble(this.article_detail_scroll_damping);
        dest.writeInt(this.allow_use_device_privacy_params);
        dest.writeInt(this.delayed_show_splash_close);
        dest.writeStringList(this.need_detection_package_names);
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates an array of null slots.
     */
    public static final Parcelable.Creator<AdConfigNew> CREATOR = new Parcelable.Creator<AdConfigNew>() {
        @Override
        public AdConfigNew createFromParcel(Parcel source) {
            return new AdConfigNew(source);
        }

        @Override
        public AdConfigNew[] newArray(int size) {
            return new AdConfigNew[size];
        }
    };
}
