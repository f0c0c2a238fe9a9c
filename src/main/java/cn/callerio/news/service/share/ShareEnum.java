/*
 * Panel entries with a fixed index and sensor name; getShareEnum maps a sensor-name string back to
 * its entry by a linear search over values(). Name and icon are mutable on the enum constants,
 * which are single shared instances. A change made for one panel therefore stays in effect for
 * every later use of that constant in the process.
 */
package cn.callerio.news.service.share;

import cn.callerio.news.R;

/**
 * The entries of the share panel. index is the platform target (1 timeline, 2 chat; others are
 * panel actions); the name and icon can be changed for the collect entry.
 */
public enum ShareEnum {
    WEIXIN_CIRCLE(1, "朋友圈", R.drawable.share_weixin_circle_icon, "pyq"),
    WEIXIN(2, "微信好友", R.drawable.share_weixin_icon, "wx"),
    WEIXIN_CIRCLE_PASTE(3, "朋友圈", R.drawable.share_weixin_circle_icon, "pyq_paste"),
    WEIXIN_PASTE(4, "微信好友", R.drawable.share_weixin_icon, "wx_paste"),
    SYSTEM(5, "更多分享", R.drawable.share_system_icon, "system"),
    COPY(6, "复制链接", R.drawable.share_copy_icon, "copy"),
    FONT(7, "字体设置", R.drawable.share_font_icon, "font"),
    FAVORITE(11, "不感兴趣", R.drawable.share_favorite_icon, "favorite"),
    SUGGEST(12, "意见反馈", R.drawable.share_suggest_icon, "suggest"),
    COLLECT(13, "收藏", R.drawable.share_collect, "collect");

    private final int index;
    private String name;
    private int iconRes;
    private final String sensorName;

    ShareEnum(int index, String name, int iconRes, String sensorName) {
        this.index = index;
        this.name = name;
        this.iconRes = iconRes;
        this.sensorName = sensorName;
    }

    /** The label shown in the panel. */
    public String getName() {
        return name;
    }

    /**
     * The new label lasts until it is set again, for every screen that shows this constant.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIndex() {
        return index;
    }

    /** The share way as reported and sent to the server ("wx", "pyq", ...). */
    public String getSensorName() {
        return sensorName;
    }

    /** The entry with this sensor name, or null. */
    public static ShareEnum getShareEnum(String sensorName) {
        for (ShareEnum value : values()) {
            // No constant has a null sensorName, so a null argument matches nothing and returns
            // null rather than throwing. For example, "wx_paste" returns WEIXIN_PASTE (index 4).
            if (value.sensorName.equals(sensorName)) {
                return value;
            }
        }
        return null;
    }
}
