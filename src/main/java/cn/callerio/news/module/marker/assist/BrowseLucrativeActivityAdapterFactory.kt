/*
 * Builds the MediaAssistAdapter over the activity's own dataList, so tasks appended to that list
 * later show in the adapter, and wires its clicks to BrowseLucrativeActivityItemClick.
 */
package cn.callerio.news.module.marker.assist

internal class BrowseLucrativeActivityAdapterFactory(private val activity: MediaAssistActivity?) : Function0<MediaAssistAdapter> {
    override fun invoke(): MediaAssistAdapter {
        val mediaAssistAdapter = MediaAssistAdapter(activity!!.dataList)
        mediaAssistAdapter.onItemClick = BrowseLucrativeActivityItemClick(activity)

        return mediaAssistAdapter
    }
}
