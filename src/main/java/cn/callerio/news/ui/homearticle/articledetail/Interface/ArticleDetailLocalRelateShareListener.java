/*
 * Receives taps on the share card: onShareClick gets the tapped share entry, and onDiggClick gets
 * the like button's view.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface;

import android.view.View;

import cn.callerio.news.model.RelateShare;

/**
 * Clicks on the share card under an article body: a share button, or the like button.
 */
public interface ArticleDetailLocalRelateShareListener {
    void onShareClick(RelateShare data);

    void onDiggClick(View view);
}
