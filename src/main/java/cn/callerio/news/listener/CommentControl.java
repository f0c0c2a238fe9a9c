/*
 * Callbacks a comment row uses to send its clicks to the screen that owns the list. Each one
 * passes the row's view, its position and its comment.
 */
package cn.callerio.news.listener;

import android.view.View;

import cn.callerio.news.model.ArticleComment;

/** The actions on a comment row: post, reply (first and second level), open, close, and open the input. */
public interface CommentControl {

    void postComment(View v, int position, ArticleComment comment);

    void onReply(View v, int position, ArticleComment comment);

    void onChildReply(View v, int position, ArticleComment comment);

    void onClick(View v, int position, ArticleComment comment);

    void onClose(View v, int position, ArticleComment comment);

    void onOpenCommentDialog();
}
