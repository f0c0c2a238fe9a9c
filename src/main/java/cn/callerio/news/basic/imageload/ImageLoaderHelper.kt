/*
 * Wraps Glide so that every load first passes requestManager, which skips the request when the
 * page behind the context is closing. common then adds the placeholder, which is also used on
 * error, and the optional cross-fade. into lets each public variant add its own transformation,
 * such as a centre crop with rounded corners or a circle. GIFs and blurred images use their own
 * request paths; the blur scales the image down and runs BoxBlur on it. The class keeps no state,
 * and get and getInstance both return one lazily created instance.
 */
package cn.callerio.news.basic.imageload

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import cn.callerio.news.basic.ext.castActivityOrNull
import cn.callerio.news.basic.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

/**
 * 图片加载（Glide）。source 可以是地址、资源 id、File、Uri 等 Glide 能加载的对象。
 * placeholder 同时用作加载失败的图；isFadeIn 为 true 时图片淡入。
 * 页面已经关闭时不加载。
 */
class ImageLoaderHelper private constructor() {

    companion object {
        /**
         * Converted to pixels by DensityUtils.dp2px on each use.
         */
        private const val ROUND_CORNER_DP = 4

        private val helper by lazy { ImageLoaderHelper() }

        @JvmStatic
        fun get(): ImageLoaderHelper = helper

        @JvmStatic
        fun getInstance(): ImageLoaderHelper = helper
    }

    /**
     * A null context, or a finishing or destroyed Activity, gives null and nothing loads. A found
     * Activity ties the request to its lifecycle. Any other context falls back to the application
     * context, so that request is not tied to a page.
     */
    private fun requestManager(context: Context?): RequestManager? {
        context ?: return null
        val activity: Activity? = context.castActivityOrNull
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
        return Glide.with(activity ?: context.applicationContext)
    }

    private fun RequestBuilder<Drawable>.common(@DrawableRes placeholder: Int, isFadeIn: Boolean): RequestBuilder<Drawable> {
        var builder = this
        // 0 means no placeholder; any other id is shown while loading and also on failure.
        if (placeholder != 0) builder = builder.placeholder(placeholder).error(placeholder)
        if (isFadeIn) builder = builder.transition(DrawableTransitionOptions.withCrossFade())
        return builder
    }

    private fun into(view: ImageView?, source: Any?, @DrawableRes placeholder: Int, isFadeIn: Boolean,
                     transform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it }) {
        view ?: return
        val manager = requestManager(view.context) ?: return
        // The transform lambda receives the builder after common, so shape transformations are
        // added on top of the placeholder and fade.
        transform(manager.load(source).common(placeholder, isFadeIn)).into(view)
    }

    /**
     * The form with a boolean third argument: no placeholder, fade as asked.
     */
    fun load(view: ImageView?, source: Any?, isFadeIn: Boolean) = load(view, source, 0, isFadeIn)

    /**
     * rectRoundCorner rounds the corners a little (ROUND_CORNER_DP); isCenterCrop fills the view
     * and crops the rest.
     */
    @JvmOverloads
    fun load(
        view: ImageView?, source: Any?, @DrawableRes placeholder: Int = 0, isFadeIn: Boolean = false,
        rectRoundCorner: Boolean = false, isCenterCrop: Boolean = false
    ) = into(view, source, placeholder, isFadeIn) {
        // rectRoundCorner wins over isCenterCrop. With both false, no transformation is added here
        // and the view's scale type decides.
        when {
            rectRoundCorner -> it.transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(ROUND_CORNER_DP)))
            isCenterCrop -> it.transform(CenterCrop())
            else -> it
        }
    }

    /** Loads into a custom target (e.g. one that adjusts the view once the image is there). */
    fun load(context: Context?, source: Any?, target: Target<Drawable>) = load(context, source, 0, target)

    /** The same, with placeholder shown while it loads and if it fails. */
    fun load(context: Context?, source: Any?, @DrawableRes placeholder: Int, target: Target<Drawable>) {
        // The request's lifetime follows context, not the target.
        val manager = requestManager(context) ?: return
        manager.load(source).common(placeholder, false).into(target)
    }

    fun load(view: ImageView?, source: Any?, @DrawableRes placeholder: Int, target: Target<Drawable>) =
        load(view?.context, source, placeholder, target)

    /** Loads into view for a request that lives as long as context (the view's own when null). */
    fun load(context: Context?, source: Any?, @DrawableRes placeholder: Int, view: ImageView?) {
        view ?: return
        // A null context falls back to the view's own, so the view's page decides the lifetime.
        val manager = requestManager(context ?: view.context) ?: return
        manager.load(source).common(placeholder, false).into(view)
    }

    @JvmOverloads
    fun loadCircle(view: ImageView?, source: Any?, @DrawableRes placeholder: Int, isFadeIn: Boolean = false) =
        into(view, source, placeholder, isFadeIn) { it.transform(CircleCrop()) }

    fun loadCircle(view: ImageView?, source: Any?, isFadeIn: Boolean) = loadCircle(view, source, 0, isFadeIn)

    /** All four corners rounded by radius px (the image is centre-cropped first). */
    fun loadRoundCorner(view: ImageView?, source: Any?, radius: Int, isFadeIn: Boolean) =
        into(view, source, 0, isFadeIn) { it.transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))) }

    fun loadRoundImage(view: ImageView?, source: Any?, radius: Int, isFadeIn: Boolean) =
        loadRoundCorner(view, source, radius, isFadeIn)

    fun loadTopRoundCorner(view: ImageView?, source: Any?, radius: Int, isFadeIn: Boolean) =
        loadCorners(view, source, radius.toFloat(), radius.toFloat(), 0f, 0f, isFadeIn)

    /**
     * GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left in that order.
     * For left corners with radius 8, that is (8, 0, 0, 8).
     */
    fun loadLeftRoundCorner(view: ImageView?, source: Any?, radius: Int, isFadeIn: Boolean) =
        loadCorners(view, source, radius.toFloat(), 0f, 0f, radius.toFloat(), isFadeIn)

    fun loadRightRoundCorner(view: ImageView?, source: Any?, radius: Int, isFadeIn: Boolean) =
        loadCorners(view, source, 0f, radius.toFloat(), radius.toFloat(), 0f, isFadeIn)

    private fun loadCorners(view: ImageView?, source: Any?, topLeft: Float, topRight: Float,
                            bottomRight: Float, bottomLeft: Float, isFadeIn: Boolean) =
        into(view, source, 0, isFadeIn) {
            it.transform(CenterCrop(), GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft))
        }

    /**
     * Plays a GIF (placeholder shown until it is loaded); loopCount is how many times it plays
     * (GifDrawable.LOOP_FOREVER for ever).
     */
    @JvmOverloads
    fun loadGif(view: ImageView?, source: Any?, placeholder: Drawable? = null,
                loopCount: Int = GifDrawable.LOOP_FOREVER) {
        view ?: return
        val manager = requestManager(view.context) ?: return
        var request = manager.asGif().load(source)
        if (placeholder != null) request = request.placeholder(placeholder)
        // Returning false in both callbacks lets Glide go on to show the resource or the error as
        // usual. The loop count is set before the GIF is shown.
        request.listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean = false

            override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
                                         dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                resource?.setLoopCount(loopCount)
                return false
            }
        }).into(view)
    }

    /**
     * The image blurred: scaled down sampling times, then blurred with the given radius (px of
     * the scaled image).
     */
    @JvmOverloads
    fun loadBlurOriginal(context: Context?, view: ImageView?, source: Any?, sampling: Int = 4, radius: Int = 25) {
        view ?: return
        val manager = requestManager(context ?: view.context) ?: return
        // No placeholder or fade here; the blur replaces any transformation the view's scale type
        // would add.
        manager.load(source).transform(BlurTransformation(radius, sampling)).into(view)
    }

    private class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Sampling below 1 means no scaling. A 1080×720 image with sampling 4 is blurred at
            // 270×180, so radius 25 there spans about 100 px of the original.
            val sample = sampling.coerceAtLeast(1)
            val scaled = Bitmap.createScaledBitmap(
                toTransform,
                (toTransform.width / sample).coerceAtLeast(1),
                (toTransform.height / sample).coerceAtLeast(1),
                true
            )
            return BoxBlur.blur(scaled, radius.coerceAtLeast(1))
        }

        /**
         * Radius and sampling are part of the disk cache key, so images blurred with other
         * settings are cached apart. equals and hashCode use the same two values, so Glide treats
         * matching transformations as one.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("ImageLoaderHelper.Blur($radius,$sampling)".toByteArray())
        }

        override fun equals(other: Any?): Boolean =
            other is BlurTransformation && other.radius == radius && other.sampling == sampling

        /**
         * For radius 25 and sampling 4, this is 31·25 + 4 = 779.
         */
        override fun hashCode(): Int = 31 * radius + sampling
    }
}
