/*
 * Loads arrive through onLoadSuccess and onLoadDetailSuccess, failures arrive through onLoadFail,
 * and edits arrive through the post, remove and update methods.
 */
package cn.callerio.news.listener;

import java.util.ArrayList;

import cn.callerio.news.model.ArticleComment;

/**
 * Results of CommentHelper: pages of comments, replies, and comments posted, changed or removed
 * (here or on another screen).
 */
public interface CommentLoadListener {

    /** A page of comment rows; {@code isEmpty} when the article has no comments at all. */
    void onLoadSuccess(ArrayList<ArticleComment> comments, boolean isEmpty);

    /** The replies of one comment. */
    void onLoadDetailSuccess(ArrayList<ArticleComment> comments);

    void onLoadFail(Throwable throwable);

    void onPostCommentSuccess(ArticleComment comment);

    /**
     * A reply comes with the id of the comment it belongs to, so the receiver can find the parent
     * row.
     */
    void onPostChildCommentSuccess(String parentId, ArticleComment child);

    /** A comment ({@code replay} null) or one of its replies was removed. */
    void onRemoveCommentSuccess(ArticleComment comment, ArticleComment replay);

    void onCommentUpdate(ArticleComment comment);
}
