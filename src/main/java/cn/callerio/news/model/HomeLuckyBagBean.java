package cn.callerio.news.model;

/**
 * The lucky bag row of the home feed: its texts and action.
 */
public class HomeLuckyBagBean {

    public String action;
    public String big_desc;
    public String small_desc;
    public String desc;
}
