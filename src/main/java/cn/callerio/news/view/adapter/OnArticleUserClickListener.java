package cn.callerio.news.view.adapter;

/** Listener for clicks on the author of a feed row (set on the feed adapter). */
public interface OnArticleUserClickListener {
}
