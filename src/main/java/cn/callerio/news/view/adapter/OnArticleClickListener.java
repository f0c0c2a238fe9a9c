/*
 * Callbacks a feed row gives its host: a tap opens the article, and delete carries the row's view,
 * position and article plus a report type, report id and up to two reason texts. The short delete
 * forwards to the full one with -1 and null values, so an implementer writes only the full form.
 */
package cn.callerio.news.view.adapter;

import android.view.View;

import cn.callerio.news.model.Article;

/** Clicks on a feed row: opening the article, and removing it with the chosen report reasons. */
public interface OnArticleClickListener {

    void onArticleClick(View view, Article article, int position);

    void delete(View view, int position, Article article, int type, int report, String reason1, String reason2);

    /** A row removed without a report (a closed ad template): no type, report or reasons. */
    default void delete(View view, int position, Article article) {
        delete(view, position, article, -1, -1, null, null);
    }

    /** A closed ad row asks the list to drop it; lists that hold no ads ignore it. */
    default void removeMedia(int position, Article article) {
    }
}
