/*
 * Provides an onDestroy hook for the home tab that currently does nothing.
 */
package cn.callerio.news.ui.homearticle.fragment

/**
 * State of the home tab that outlives its views. The tab keeps none besides its views, so there is
 * nothing to release when they go.
 */
object HomeFragmentModel {
    @JvmStatic
    fun onDestroy() {
    }
}
