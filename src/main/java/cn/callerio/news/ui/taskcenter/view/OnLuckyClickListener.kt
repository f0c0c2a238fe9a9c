/*
 * Its one method is spelled onLucyClick; implementations override that exact name.
 */
package cn.callerio.news.ui.taskcenter.view

/**
 * A tap on a lucky (double) cell of the sign strip: the cell's reward action and the sign day.
 */
interface OnLuckyClickListener {
    fun onLucyClick(action: String, signDay: String)
}
