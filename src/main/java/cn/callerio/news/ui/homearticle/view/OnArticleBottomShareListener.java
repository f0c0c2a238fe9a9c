/*
 * Callbacks for the taps on a detail page's bottom bar; only the comment-box tap has an empty
 * default, so implementers must handle the other three.
 */
package cn.callerio.news.ui.homearticle.view;

/**
 * Clicks on the bottom bar of a detail page ({@link ArticleDetailBottomShareView}).
 */
public interface OnArticleBottomShareListener {
    /** The comment input box; pages without a comment box need not handle it. */
    default void onCommentDialogClick() {
    }

    void onCommentClick();

    void onCollectClick();

    void onShareClick();
}
