package cn.callerio.news.model;

import java.util.ArrayList;

/**
 * A page of comments: the comments (new_comment) and whether another page follows (hasnext 1).
 */
public class CommentResponse {

    public boolean success;
    public int error_code;
    public String message;
    public ArrayList<ArticleComment> new_comment;
    public int hasnext;
}
