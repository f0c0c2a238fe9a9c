/*
 * Has a single method, so a lambda can implement it.
 */
package cn.callerio.news.view.adapter;

/** A click on a list's "tap to refresh" row. */
public interface OnRefreshListener {

    void onRefresh();
}
