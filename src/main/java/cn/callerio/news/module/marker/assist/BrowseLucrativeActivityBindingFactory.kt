/*
 * Inflates the MediaAssistBinding with the activity's layout inflater; a null activity throws at
 * the !! before anything is inflated.
 */
package cn.callerio.news.module.marker.assist

import app.market.binding.MediaAssistBinding

internal class BrowseLucrativeActivityBindingFactory(private val activity: MediaAssistActivity?) : Function0<MediaAssistBinding> {
    override fun invoke(): MediaAssistBinding {
        return MediaAssistBinding.inflate(activity!!.layoutInflater)
    }
}
