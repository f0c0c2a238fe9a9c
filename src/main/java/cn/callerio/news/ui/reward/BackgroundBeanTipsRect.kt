/*
 * Supplies a fresh empty Rect each time the lambda is invoked.
 */
package cn.callerio.news.ui.reward

import android.graphics.Rect

internal val BackgroundBeanTipsRect = { Rect() }
