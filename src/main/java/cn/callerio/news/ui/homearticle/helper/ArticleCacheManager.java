/*
 * Keeps one JSON-serialized article list per channel in an MMKV store named "ArticleListCache",
 * keyed "catid_" plus the channel id. Saves and in-place updates run as tasks on the CPU thread
 * pool, while reads run at once on the caller's thread, so a read made right after a save can
 * still return the older list.
 */
package cn.callerio.news.ui.homearticle.helper;

import cn.callerio.news.basic.storage.YouthStorageMMKVRepository;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.model.Article;

import java.util.ArrayList;
import java.util.List;

public class ArticleCacheManager {

    private static final String TAG = "ArticleCacheManager";
    private static final YouthStorageMMKVRepository mmkv = new YouthStorageMMKVRepository("ArticleListCache");

    /**
     * 列表转换为json，保存缓存
     *
     * @param catid     文章catId，作为key，一个频道就是一个缓存
     * @param feedlists 数据
     */
    public static void saveArticleFeedCache(String catid, List<Article> feedlists) {

        // A null or empty list returns early and leaves any earlier cache for that channel in
        // place.
        if (feedlists == null || feedlists.isEmpty()) {
            return;
        }
        YouthThreadUtils.getCpuPool().submit(() -> {
            String key = String.format("catid_%s", catid);
            String json = YouthJsonUtils.INSTANCE.toJson(feedlists);
            mmkv.putString(key, json);
        });
    }

    /**
     * 读取缓存数据
     *
     * @param catid 文章catId，作为key，一个频道就是一个缓存
     * @return 数据列表
     */
    public static ArrayList<Article> readArticleFeedCache(String catid) {
        String key = String.format("catid_%s", catid);
        String string = mmkv.getString(key, "");
        List<Article> articles = YouthJsonUtils.INSTANCE.fromJsonList(string, Article.class);
        // A null parse result becomes an empty list, so callers never receive null and may modify
        // the returned list.
        ArrayList<Article> articlesCache = articles == null ? new ArrayList<>() : new ArrayList<>(articles);
        return articlesCache;
    }

    /**
     * 更新缓存数据：用新的model替换缓存中id相同的数据
     *
     * @param article model
     */
    public static void updateArticleCache(Article article) {

        // The article's articleTag selects which channel cache is searched; only the first entry
        // with an equal non-null id is replaced, and nothing is saved when no id matches.
        YouthThreadUtils.getCpuPool().submit(() -> {

            //缓存的数据
            ArrayList<Article> articles = readArticleFeedCache(article.articleTag);
            int index = 0;
            for (Article item : articles) {
                //找到一个id相同的数据
                if (item.id != null && item.id.equals(article.id)) {
                    // Replacing at the same index keeps the list order; the break right after the
                    // save is needed because the list was changed inside the for-each loop, and
                    // another iteration step would throw ConcurrentModificationException.
                    articles.remove(index);
                    articles.add(index, article);
                    saveArticleFeedCache(article.articleTag, articles);
                    break;
                }
                index++;
            }
        });
    }
}
