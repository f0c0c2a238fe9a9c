/*
 * Keeps the app's reading font size as an index into four point sizes, with index 1 (18) as the
 * baseline. One lazily created instance holds the current and previous index. setFontSize saves
 * the index under preference key 351 and can post a sticky FontSizeChangeEvent. When the index is
 * still -1, the getters reload it from that key, and they fall back to 0 when it is out of range.
 */
package cn.callerio.news.helper;

import android.content.res.Configuration;
import android.widget.TextView;

import java.lang.reflect.Method;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.legacy.common.utils.PrefernceUtils;
import cn.callerio.news.model.event.FontSizeChangeEvent;

public class FontHelper {

    public static int[] getFontsConfig() {
        return FONTS;
    }

    /**
     * Ordered from small to extra large; the last entry counts as super big.
     */
    private static final int[] FONTS = {17, 18, 20, 24};

    /**
     * -1 means no index has been loaded or set yet.
     */
    private int mCurPos = -1;
    private int mLastPos = -1;

    private FontHelper() {}

    private static class FontHelperHolder {

        private static final FontHelper INSTANCE = new FontHelper();

    }

    public static FontHelper getInstance() {
        return FontHelperHolder.INSTANCE;
    }


    public static void init() {
        // The flag under key 507 makes the system-based default apply only once.
        if (PrefernceUtils.getBoolean(507)) {
            return;
        }
        PrefernceUtils.setBoolean(507, true);
        float fontScale = getSystemFontSize();
        YouthLogger.d("font", "fontSize:" + fontScale);
        // For example, a system scale of 1.15 fails the first test, passes the second and selects
        // index 2, which is 20.
        if (fontScale >= 1.25) {
            getInstance().setFontSize(3);
        } else if (fontScale >= 1.1) {
            getInstance().setFontSize(2);
        } else if (fontScale >= 1.0f) {
            getInstance().setFontSize(1);
        } else {
            getInstance().setFontSize(0);
        }

    }

    public static float getSystemFontSize() {
        Configuration configuration = new Configuration();
        float fontScale = 1.0f;
        // Reads the system configuration through the hidden ActivityManagerNative API
        try {
            Class<?> activityManagerNative = Class.forName("android.app.ActivityManagerNative");
            final Method getDefault = activityManagerNative.getMethod("getDefault");
            Object am = getDefault.invoke(activityManagerNative);
            final Method getConfiguration = am.getClass().getMethod("getConfiguration");
            final Object config = getConfiguration.invoke(am);
            configuration.updateFrom((Configuration) config);
            fontScale = configuration.fontScale;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays at 1.0 if any reflective step throws.
        return fontScale;
    }

    public void setFontSize(int pos) {
        setFontSize(pos, true);
    }

    public void setFontSize(int pos, boolean isSend) {
        // Repeating the current index posts no event and writes nothing.
        if (mCurPos == pos)
            return;
        mCurPos = pos;
        if (isSend) {
            // The event carries the new index and the one set before it.
            RxStickyBus.getInstance().post(new FontSizeChangeEvent(mCurPos, mLastPos));
        }
        PrefernceUtils.setInt(351, pos);
        // Updated after posting, so the next event reports this index as the old one.
        mLastPos = pos;
    }

    public int getFontSize() {
        return getFontSize(mCurPos);
    }

    public float getFontScale() {
        // Current size over the baseline of 18; index 3 gives 24 / 18 ≈ 1.33.
        return 1.f * getFontSize() / getFontsConfig()[getStandardIndex()];
    }

    private int getStandardIndex() {
        return 1;
    }


    public float getFontSize(TextView textView) {
        final float textSize = textView.getTextSize();
        // The first size seen is cached in a tag, so repeated calls scale from the raw size and
        // don't compound: raw 36 px at index 2 gives 36 × 20 / 18 = 40.
        if (textView.getTag(R.id.raw_font_size) == null) {
            textView.setTag(R.id.raw_font_size, textSize);
        }
        return (float) textView.getTag(R.id.raw_font_size) * getFontScale();
    }

    public int getH5TextZoom() {
        int h5FontSize;

        int[] fontsArray = getFontsConfig();

        int standCardBaseSize = 116;
        int currentFontSize = fontsArray[getFontSizeIndex()];
        // Integer math scales 116 by size over 18: indexes 0 to 3 give 109, 116, 128 and 154.
        int standdardCompareSize = currentFontSize * standCardBaseSize / FONTS[1];
        h5FontSize = standdardCompareSize;
        return h5FontSize;
    }

    public int getFontSize(int pos) {
        if (mCurPos == -1) {
            // Replaces the argument with the stored index but, unlike getFontSizeIndex, leaves
            // mCurPos at -1.
            pos = PrefernceUtils.getInt(351, mCurPos);
        }
        if (pos < 0 || pos > getFontsConfig().length - 1) {
            pos = 0;
        }

        YouthLogger.d("FontHelper", "getFontSize pos:" + pos + " getFontsConfig()[pos]:" + getFontsConfig()[pos]);

        return getFontsConfig()[pos];
    }


    public int getFontSizeIndex() {

        if (mCurPos == -1) {
            // Caches the stored index into mCurPos, so a later setFontSize with the same index
            // returns early.
            mCurPos = PrefernceUtils.getInt(351, mCurPos);
        }
        if (mCurPos < 0 || mCurPos > getFontsConfig().length - 1) {
            mCurPos = 0;
        }

        YouthLogger.d("FontHelper", "getFontSizeIndex:" + mCurPos);
        return mCurPos;
    }


    public int getH5Font() {
        return getFontSize();
    }

    public boolean isSuperBigFont() {
        int index = getFontsConfig().length - 1;
        // True only when the resolved size equals the largest entry, 24.
        return getFontSize(mCurPos) == (getFontsConfig()[index]);
    }


}
