/*
 * Holds nullable completion fields, and video_ad points back to BonusVideoAd, whose local_complete
 * can hold this object.
 */
package app.pelmenia

data class PelmeNiaComplete(
    val show_red_dot: Int?,
    val today_num: Int?,
    val no_receive_score: Int?,
    val text: String?,
    val max: String?,
    val level_up: String?,
    var video_ad: BonusVideoAd?
)
