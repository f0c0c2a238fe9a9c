/*
 * Lets a page report its name to the float window, or null.
 */
package cn.callerio.news.ui.homearticle

/**
 * A page that names itself for the global float window ([HomeFloatWindowManager]); the
 * window shows on the pages its config lists by these names.
 */
interface IGlobalFloatWindowConfig {
    fun currentPageName(): String?
}
