/*
 * Holds the ad config values, two of them private behind getters and the rest public, with
 * AdSplashConfig adding a picture and a show count to the NavInfo fields.
 */
package cn.callerio.news.model.config;

import cn.callerio.news.service.nav.NavInfo;

/**
 * The ad config (v15/config/adconfig.json): seconds in the background after which the splash ad
 * shows again, the splash ad picture, and the fling rate of the related list under an article.
 */
public class AppAdConfig {

    /**
     * Starts at 120 seconds, so an unset value means two minutes in the background.
     */
    public int live_app_check = 120;

    private AdSplashConfig ad_splash_conf;

    /**
     * Boxed Float, so it stays null when unset and callers must check before unboxing.
     */
    private Float article_relate_fling_rate;

    public AdSplashConfig getAd_splash_conf() {
        return ad_splash_conf;
    }

    public Float getArticle_relate_fling_rate() {
        return article_relate_fling_rate;
    }

    /**
     * The app's own splash picture, where it leads and how many times it shows.
     */
    public static class AdSplashConfig extends NavInfo {
        public String image;
        public int count;
    }
}
