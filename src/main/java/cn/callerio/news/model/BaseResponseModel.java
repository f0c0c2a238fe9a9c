package cn.callerio.news.model;

import cn.callerio.news.basic.network.bean.YouthResponse;

/**
 * The app's API envelope: {success, error_code, message, items, score, banners, timestamp}. score is the
 * reward (coins) some answers pay beside their items, banners the text shown with it.
 */
public class BaseResponseModel<T> extends YouthResponse<T> {

    private int score;

    private String banners;

    /** The guide pinned above the home feed, sent with its top articles. */
    public ArticleTopGuide guide;

    /** The server time of the answer, in seconds. */
    private long timestamp;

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

    public long getTimestamp() {
        return timestamp;
    }
}
