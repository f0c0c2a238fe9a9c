/*
 * Adds a sensors page id getter to ImmersiveBarProvider, so that one object supplies both its bar
 * setup and its analytics name.
 */
package cn.callerio.news.core.dialog

import app.immersive.ImmersiveBarProvider

/**
 * A page that sets its own status bar (ImmersiveBarProvider) and names itself to the analytics
 * (the sensors page id; null when it has none).
 */
interface ImmersivePageSource : ImmersiveBarProvider {

    fun getSensorPageId(): String?
}
