/*
 * Loads a url into a LottieAnimationView and remembers the last url in a view tag, so repeat calls
 * do nothing.
 */
package cn.callerio.news.extensions

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import cn.callerio.news.R
import cn.callerio.news.model.ActiveInfo

/**
 * Shows [url] in a Lottie view: a .json or .zip url plays as a looping Lottie animation, anything
 * else loads as an image (a GIF plays). The same url twice in a row is loaded once.
 */
fun LottieAnimationView.loadImageUrl(url: String?) {
    loadImageUrl(url, LottieDrawableRepeat.INFINITE)
}

/** As [loadImageUrl] with the info's image, repeating a Lottie animation [ActiveInfo.repeat_count] times. */
fun LottieAnimationView.loadImageUrl(info: ActiveInfo?) {
    loadImageUrl(info?.image, info?.repeat_count ?: LottieDrawableRepeat.INFINITE)
}

private object LottieDrawableRepeat {
    /**
     * -1, which Lottie reads as repeating without end.
     */
    const val INFINITE = -1
}

private fun LottieAnimationView.loadImageUrl(url: String?, repeat: Int) {
    if (url.isNullOrEmpty()) {
        cancelAnimation()
        setImageDrawable(null)
        // Clearing the tag lets the same url load again after an empty one.
        setTag(R.id.common_lottie_url_tag, null)
        return
    }
    // A repeated url returns here even if repeat differs, so the count set first stays.
    if (getTag(R.id.common_lottie_url_tag) == url) return
    setTag(R.id.common_lottie_url_tag, url)
    if (url.endsWith(".json") || url.endsWith(".zip")) {
        setAnimationFromUrl(url)
        repeatCount = repeat
        playAnimation()
    } else {
        // Stops any running animation so it doesn't draw over the image that Glide sets.
        cancelAnimation()
        Glide.with(this).load(url).into(this)
    }
}
