package cn.callerio.news.model;

import cn.callerio.news.basic.network.bean.YouthResponse;

/**
 * The app's API envelope: {success, error_code, message, items, score, banners}. score is the
 * reward (coins) some answers pay beside their items, banners the text shown with it.
 */
public class BaseResponseModel<T> extends YouthResponse<T> {

    private int score;

    private String banners;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getBanners() {
        return banners;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }
}
