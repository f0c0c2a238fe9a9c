/*
 * DividerItemDecoration asks it for each row; false leaves that row with neither gap nor line.
 */
package cn.callerio.news.view.recyclerview;

/** An adapter that says which rows get a divider below them. */
public interface DividerItemInterface {

    boolean isShowDecoration(int position);
}
