package cn.callerio.news.ui.homearticle.articledetail.Interface;

/**
 * What the related-list helper of an article detail reports back to its page.
 */
public interface ArticleDetailHelperActionListener {
    /** The error row of the related list was tapped. */
    void onRetryClick();

    /** A comment was posted. */
    void onPostComment();

    /** A comment was deleted. */
    void onRemoveComment();
}
