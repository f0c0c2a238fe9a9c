/*
 * Fetches pinned articles from the server, keeps the response both in a static field and as JSON
 * in a preference, and inserts the pinned items at the head of a feed list. getHomeArticleTop
 * serves the in-memory copy first and otherwise parses the stored JSON, so the last saved response
 * is still available after a restart. initTopArticle rebuilds a list from cache in two ordered
 * steps: it strips pinned items from the adapter, then prepends fresh ones to the cached data, so
 * pinned items are not shown twice.
 */
package cn.callerio.news.ui.homearticle.helper;

import android.text.TextUtils;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.utils.FeedCons;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 置顶相关
 */
public class ArticleTopHelper {
    private static final String TAG = "ArticleTopHelper";

    /**
     * In-memory copy of the last pinned response; it is set on every save and on the first
     * successful parse from preferences.
     */
    private static BaseResponseModel<List<Article>> responseModel;

    /**
     * 置顶请求
     */
    public static void httpGetTopArticle() {
        // The request and its result both run on the io scheduler; errors are dropped, so a failed
        // request leaves the previous response in use.
        ApiService.Companion.getInstance()
                .articleTop()
                .compose(RxSchedulers.io_io())
                .subscribe(ArticleTopHelper::saveHomeArticleTop, throwable -> {

                });
    }

    /**
     * 保存置顶
     *
     * @param responseModel 响应
     */
    public static void saveHomeArticleTop(BaseResponseModel<List<Article>> responseModel) {
        // The field is set before the preference is written, so getHomeArticleTop returns the new
        // value at once without reparsing JSON.
        ArticleTopHelper.responseModel = responseModel;
        YouthSpUtils.INSTANCE.getHomeArticleTop().setValue(JsonUtils.toJson(responseModel));
    }


    /**
     * 读取缓存
     */
    public static BaseResponseModel<List<Article>> getHomeArticleTop() {

        if (responseModel != null) {
            return responseModel;
        }

        String json = YouthSpUtils.INSTANCE.getHomeArticleTop().getValue();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous subclass keeps the full generic type BaseResponseModel<List<Article>>
        // available at runtime despite erasure, so the parser can build Article elements.
        TypeToken<BaseResponseModel<List<Article>>> token = new TypeToken<BaseResponseModel<List<Article>>>() {
        };
        responseModel = YouthJsonUtils.INSTANCE.fromJson(json, token.getType());
        return responseModel;
    }


    /**
     * 列表处理缓存数据的时候，先要删除置顶数据在重新添加
     */
    public static void initTopArticle(ArrayList<Article> cacheData, ArticleFeedAdapter mHomeArticleAdapter) {
        deleteArticle(mHomeArticleAdapter);
        addTopArticle(cacheData);
    }


    public static void deleteArticle(ArticleFeedAdapter mHomeArticleAdapter) {
        if (mHomeArticleAdapter == null) {
            return;
        }

        if (mHomeArticleAdapter.getItems() == null) {
            return;
        }
        // Matching items are gathered first and removed afterwards, since removing from the
        // adapter's list while iterating it would break the loop.
        List<Article> deleteArticle = new ArrayList<>();

        List<Article> articles = mHomeArticleAdapter.getItems();
        for (Article data : articles) {
            if (data.isTopFixed()) {
                deleteArticle.add(data);
            }
        }

        if (deleteArticle.size() > 0) {
            mHomeArticleAdapter.removeAllNotNotify(deleteArticle);
        }
    }

    public static void addTopArticle(ArrayList<Article> articles) {
        // Logged-in users whose USER_READ_AD_LOAD flag is false get no pinned items at all, not
        // even the guide item.
        if (MyApp.isLogin() && !YouthSpUtils.INSTANCE.getUSER_READ_AD_LOAD().getValue()) {
            YouthLogger.d(TAG, "实验组用户 第一次进入屏蔽快速赚钱（引导到热文）引导");
            return;
        }
        BaseResponseModel<List<Article>> model = getHomeArticleTop();
        if (model == null) {
            return;
        }
        // A guide in the response takes priority: one synthetic guide item labelled "置顶" is added
        // and the returned item list is ignored.
        if (model.guide != null) {
            Article topArticle = new Article();
            topArticle.item_type = FeedCons.ARTICLE_TOP_ITEM_GUIDE;
            topArticle.guide = model.guide;
            topArticle.catname = "置顶";
            articles.add(0, topArticle);

        } else {
            List<Article> top_list = model.getItems();

            if (top_list == null || top_list.size() == 0) {
                return;
            }

            //倒叙 置顶
            for (int i = top_list.size() - 1; i >= 0; i--) {
                Article topArticle = top_list.get(i);
                // The layout type is taken from the original index and list size, before any
                // fields are overwritten.
                int type = getTopFixedType(topArticle, i, top_list.size());
                topArticle.articleTag = "0";                        //  标志
                topArticle.catname = "置顶";                //  来源
                topArticle.scene_id = "placed_top";   //  trace
                // behot_time is passed through YouthDateUtils.getHotTime before display, so a
                // malformed server value is normalised.
                topArticle.behot_time = YouthDateUtils.getHotTime(topArticle.behot_time);//  容错
                topArticle.item_type = type;                        //  类型
                // item_type and change_type are set to the same value.
                topArticle.change_type = type;                        //  类型
                articles.add(0, topArticle);                        //  头部
            }

        }
    }


    /**
     * Layout depends on list size and position: with three items, index 0 gets STYLE_3_1, index 1
     * STYLE_3_2 and index 2 STYLE_3_3; with two, STYLE_2_1 then STYLE_2_2. A single item, or any
     * list longer than three, gives STYLE_1_1 to every item.
     */
    private static int getTopFixedType(Article topArticle, int i, int size) {
        int type = FeedCons.ARTICLE_TOP_ITEM_STYLE_1_1;
        if (size == 1) {
            type = FeedCons.ARTICLE_TOP_ITEM_STYLE_1_1;
        } else if (size == 2) {
            if (i == 0) {
                type = FeedCons.ARTICLE_TOP_ITEM_STYLE_2_1;
            } else {
                type = FeedCons.ARTICLE_TOP_ITEM_STYLE_2_2;
            }
        } else if (size == 3) {
            if (i == 0) {
                type = FeedCons.ARTICLE_TOP_ITEM_STYLE_3_1;
            } else if (i == 1) {
                type = FeedCons.ARTICLE_TOP_ITEM_STYLE_3_2;
            } else {
                type = FeedCons.ARTICLE_TOP_ITEM_STYLE_3_3;
            }
        }
        return type;
    }


}
