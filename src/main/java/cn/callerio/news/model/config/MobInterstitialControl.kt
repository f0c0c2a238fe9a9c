/*
 * Holds the interstitial limits. checkParamsValidity rejects them unless both are positive, so the
 * zero defaults turn the interstitial off.
 */
package cn.callerio.news.model.config

/**
 * When the dialog-close interstitial shows: percent chance and times a day.
 */
data class MobInterstitialControl(
    val show_percent: Int = 0,
    val show_times: Int = 0
) {
    fun checkParamsValidity(): Boolean {
        return show_percent > 0 && show_times > 0
    }
}
