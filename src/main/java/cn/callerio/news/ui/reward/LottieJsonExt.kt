/*
 * Two extensions share one view tag that holds the last json set: the first compares against it
 * and writes it, the second can clear it so a still image does not block the next json.
 */
package cn.callerio.news.ui.reward

import com.airbnb.lottie.LottieAnimationView
import cn.callerio.news.R

/**
 * Sets the animation from json only when it differs from the json this view got last (kept in a
 * view tag), so a refresh with the same text does not restart the animation. Returns whether the
 * animation was set.
 */
fun LottieAnimationView.setAnimationFromJsonIfDifferent(json: String?): Boolean {
    // The comparison is by string equality, so the same json twice leaves the running animation
    // alone; null returns false and leaves the tag unchanged.
    if (json == null || json == getTag(R.id.lottie_json_if_different)) {
        return false
    }
    setTag(R.id.lottie_json_if_different, json)
    setAnimationFromJson(json, null)
    return true
}

/**
 * Shows a still image in place of the animation. With force, the remembered json is dropped so
 * the next setAnimationFromJsonIfDifferent sets the animation again.
 */
fun LottieAnimationView.setImageResource(resId: Int, force: Boolean) {
    if (force) {
        setTag(R.id.lottie_json_if_different, null)
    }
    setImageResource(resId)
}
