/*
 * Holds a set of preference-backed settings in the "SPSafeUtil" store, all reached through the
 * static fields of the single shared instance. When the class loads, it clears the cached improve
 * count unless its stored date is today, then stamps today's date. The cache therefore lasts at
 * most until the first load on a later day.
 */
package app.util;

import cn.callerio.news.basic.storage.YouthStorageContainer;
import cn.callerio.news.basic.storage.YouthStorageSharedPreferencesRepository;

public final class AppSettingsStorage extends YouthStorageContainer {
    public static final AppSettingsStorage instance;

    public static final YouthStorageContainer.YouthSpBoolean showMarketGuide;

    public static final YouthStorageContainer.YouthSpDate improveCountDate;

    public static final YouthStorageContainer.YouthSpString improveCountCache;

    public static final YouthStorageContainer.YouthSpBoolean cvrGuideDialog;

    public static final YouthStorageContainer.YouthSpBoolean cvrExitDialog;

    public AppSettingsStorage() {
        super(new YouthStorageSharedPreferencesRepository(
                "SPSafeUtil"
        ));
    }

    static {
        // The instance must exist first because every setting below is an inner-class object bound
        // to it.
        instance = new AppSettingsStorage();
        improveCountDate = instance.new YouthSpDate(
                "improve_count_date",
                null
        );
        improveCountCache = instance.new YouthSpString(
                "improve_count_cache",
                ""
        );
        // 日期不符时清空缓存，并记录当前日期
        if (!improveCountDate.isToday(false)) {
            improveCountCache.remove();
        }
        // The date is stamped after the check, so the check sees the date stored by an earlier run
        // rather than today.
        improveCountDate.setToday();
        cvrGuideDialog = instance.new YouthSpBoolean(
                "cvr_guide_dialog",
                false
        );
        cvrExitDialog = instance.new YouthSpBoolean(
                "cvr_exit_dialog",
                false
        );
        showMarketGuide = instance.new YouthSpBoolean(
                "show_market_guide",
                true
        );
    }

    public final YouthStorageContainer.YouthSpString getImproveCountCache() {
        return improveCountCache;
    }

    public final YouthStorageContainer.YouthSpBoolean getShowMarketGuide() {
        return showMarketGuide;
    }
}
