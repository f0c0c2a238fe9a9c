/*
 * Sets a LottieAnimationView's source from a URL and stores the last URL in a view tag, so
 * repeated calls with the same URL are skipped. URLs ending in .json or .zip restart as Lottie
 * animations from progress 0. Anything else is loaded as a GIF through ImageLoaderHelper.
 */
package app.ui.extensions

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.isLegal
import cn.callerio.news.core.R
import com.airbnb.lottie.LottieAnimationView

/**
* 设置Lottie动画View的URL地址，具体逻辑：
 * 1、如果与上次设置的URL相同，则不做处理
 * 2、如果URL校验合法且以 .json 或者 .zip 结尾，则清空内部Tag标记和当前动画，通过setAnimationFromUrl(url)设置动画并播放
 * 3、如果URL以 .json 或者 .zip 结尾，则认为是Lottie动画资源，那么直接使用Lottie动画加载
 * 4、其它情况，使用外部图片加载器加载GIF资源
* */
fun LottieAnimationView.setLottieUrl(url: String?) {
    val tag = getTag(R.id.youth_lottie_animation_url)
    // The tag starts out null, so passing null to a fresh view returns here as well.
    if (tag == url) {
        return
    }
    if (url.isLegal && (url?.endsWith(".json") == true || url?.endsWith(".zip") == true)) {
        setTag(R.id.image_loader_cache_tag, null)
        cancelAnimation()
        progress = 0f
        setAnimationFromUrl(url)
        playAnimation()
    } else if (url?.endsWith(".json") == true || url?.endsWith(".zip") == true) {
        setTag(R.id.image_loader_cache_tag, null)
        cancelAnimation()
        progress = 0f
        setAnimationFromUrl(url)
        playAnimation()
    } else {
        cancelAnimation()
        progress = 0f
        ImageLoaderHelper.getInstance().loadGif(this, url)
    }
    setTag(R.id.youth_lottie_animation_url, url)
}
