/*
 * Integer view-type and item-kind constants shared by the feed, article-detail and comment list
 * code. Several names share a value, so any switch or map keyed on these values can only tell
 * apart constants with distinct numbers.
 */
package cn.callerio.news.utils;

public class FeedCons {

    /**
     * Shares the value 6 with OTHER_NO_IMAGE and FROM_RELATED_RECOMMEND.
     */
    public static final int DEFAULT_VIEW_TYPE = 6;
    public static final int HOME_LIST_ITEM = 0;  /*文章item*/
    public static final int ARTICLE_SEARCH_ITEM = 1;  /*搜索文章item*/
    public static final int HOT_ARTICLE_ITEM = 2;  /*热文item*/
    /**
     * The 101–106 styles and the 110 guide sit in a separate range, above every small feed type.
     */
    public static final int ARTICLE_TOP_ITEM_STYLE_1_1 = 101;
    public static final int ARTICLE_TOP_ITEM_GUIDE = 110;

    public static final int ARTICLE_TOP_ITEM_STYLE_2_1 = 102;
    public static final int ARTICLE_TOP_ITEM_STYLE_2_2 = 103;
    public static final int ARTICLE_TOP_ITEM_STYLE_3_1 = 104;
    public static final int ARTICLE_TOP_ITEM_STYLE_3_2 = 105;
    public static final int ARTICLE_TOP_ITEM_STYLE_3_3 = 106;


    /**
     * The 91–99 range holds detail-page rows, including LUCKY_BAG (99) and
     * ARTICLE_DETAIL_CHANNEL_SIGN (98).
     */
    public static final int ARTICLE_DETAIL_SHARE = 91;  /*详情分享*/
    public static final int ARTICLE_DETAIL_RELATE_ERROR = 92;
    public static final int ARTICLE_DETAIL_RELATE_LOADING = 93;
    public static final int ARTICLE_DETAIL_HOT_RANK = 94;
    public static final int ARTICLE_DETAIL_SHARE_LIST = 95;
    public static final int ARTICLE_DETAIL_INTERACTIVE = 96;
    public static final int ARTICLE_DETAIL_TOPIC_CHILD = 97;
    public static final int LUCKY_BAG = 99;

    public static final int ARTICLE_DETAIL_CHANNEL_SIGN = 98;



    /*我的收藏*/
    public static final int MY_FAVORITE_ITEM = 3;  /*我的收藏*/

    /**
     * 账号界面
     */
    public static final int ACCOUNT_ARTICLE_ITEM = 4;  /*账号界面*/

    /**
     * NORMAL_ITEM equals MY_FAVORITE_ITEM (3), MORE_ITEM equals ACCOUNT_ARTICLE_ITEM (4), and
     * SPECIAL_ITEM and BIG_ITEM are both 5.
     */
    public static final int NORMAL_ITEM = 3;
    public static final int MORE_ITEM = 4;
    public static final int SPECIAL_ITEM = 5;
    public static final int BIG_ITEM = 5;
    /**
     * TOP_BANNER shares 7 with USER_HOME, HISTORICAL_RECORD shares 8 with TOPIC_ITEM, and
     * REFRESH_ITEM shares 9 with TOPIC.
     */
    public static final int TOP_BANNER = 7;
    public static final int ITEM_SAMLL = 20;
    public static final int VIDEO_SMALL = 22;
    public static final int DEFAULT_AD = 33;
    public static final int OTHER_NO_IMAGE = 6; /*分享列表界面没有图片item*/
    public static final int HISTORICAL_RECORD = 8;
    public static final int REFRESH_ITEM = 9;
    /**
     * 相关推荐
     * 来自相关推荐的
     */
    public static final int FROM_RELATED_RECOMMEND = 6;


    /**
     * 搜索热词
     */
    public static final int HOT_SEARCH_ITEM = 12;

    public static final int TOPIC = 9;
    public static final int LITTLE_VIDEO_TT_H_ITEM = 14;
    public static final int LITTLE_VIDEO_TT_ITEM = 15;
    public static final int VIDEO_ITEM = 11;
    public static final int PLAYLET_ITEM = 16;

    /**
     * 专题
     */
    public static final int TOPIC_ITEM = 8;

    /*加载更多 布局*/
    public static final int TYPE_LOADING_MORE = 31;

    public static final int USER_HOME = 7;


    /**
     * 评论
     */
    public static final int COMMENT_ITEM_PROMPT = 39;
    /**
     * Comment-list rows use 37–45 and 53–55; none of these values overlaps the feed or detail
     * ranges above.
     */
    public static final int COMMENT_ITEM_AD = 40;
    public static final int COMMENT_NEW_ITEM_AD = 53; // 新的广告模型
    public static final int COMMENT_ITEM_TITLE = 41; // 评论
    public static final int RELATE_SHARE = 38;
    public static final int RECOMMENT_ITEM_PROMPT = 37;
    /**
     * Kept for compatibility; every use of it draws a deprecation warning.
     */
    @Deprecated
    public static final int COMMENT_ITEM_CHILD = 42; // 评论
    public static final int COMMENT_EMPTY = 43; // 评论为空
    public static final int COMMENT_ITEM = 45; // 评论内容
    public static final int COMMENT_ITEM_MORE = 54; // 评论更多按钮
    public static final int COMMENT_ITEM_NOT_MORE = 55; // 评论不显示更多按钮
    public static final int RELATE_REDPACKAGE = 44; // 相关推荐预埋专题
}
