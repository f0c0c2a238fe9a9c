/*
 * Extends SpannableStringBuilder so every append overload returns this subclass and ignores null
 * input, which lets calls chain inside a builder block. The companion can be invoked:
 * SpannableTextBuilder { ... } creates a builder, runs the block on it and returns it.
 * appendBlock, appendDrawable and appendSpace each build a SpanBuilder piece and append it, and
 * the piece's spans come along with it.
 */
package cn.callerio.news.basic.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

class SpannableTextBuilder : SpannableStringBuilder() {

    companion object SpannableTextBuilderFactory {

        /**
         * From Java, invoke is seen as build and the Kotlin build below is seen as buildText.
         */
        @JvmName("build")
        operator fun invoke(block: SpannableTextBuilder.() -> Unit): SpannableTextBuilder {
            val builder = SpannableTextBuilder()
            block.invoke(builder)
            return builder
        }

        /**
         * Returns the companion itself.
         */
        val factory: SpannableTextBuilderFactory
            get() = this

        @JvmName("buildText")
        fun build(block: SpannableTextBuilder.() -> Unit): SpannableTextBuilder = invoke(block)
    }

    override operator fun get(index: Int): Char = super.get(index)

    override val length: Int
        get() = super.length

    override fun append(c: Char): SpannableTextBuilder {
        super.append(c)
        return this
    }

    override fun append(sequence: CharSequence?): SpannableTextBuilder {
        sequence ?: return this
        super.append(sequence)
        return this
    }

    override fun append(sequence: CharSequence?, start: Int, end: Int): SpannableTextBuilder {
        sequence ?: return this
        super.append(sequence, start, end)
        return this
    }

    fun appendBlock(
        s: String?,
        block: SpanBuilder.() -> Unit
    ): SpannableTextBuilder {
        // A null string appends nothing and the block never runs.
        s ?: return this
        val innerBuilder = SpanBuilder(s)
        block.invoke(innerBuilder)
        super.append(innerBuilder)
        return this
    }

    fun appendDrawable(drawable: Drawable?, align: Int): SpannableTextBuilder {
        drawable ?: return this
        // The drawable replaces one full-width space. An align of 1 chooses DrawableAlignedSpan,
        // and any other value chooses DrawableSpan.
        if (align == 1) {
            super.append(SpanBuilder.create("　").appendDrawableAligned(drawable))
        } else {
            super.append(SpanBuilder.create("　").appendDrawable(drawable))
        }
        return this
    }

    fun appendSpanBuilder(spanBuilder: SpanBuilder?): SpannableTextBuilder {
        spanBuilder ?: return this
        super.append(spanBuilder)
        return this
    }

    fun appendSpace(size: Int): SpannableTextBuilder {
        // A full-width space sized in pixels by AbsoluteSizeSpan, so the gap it leaves grows with
        // size.
        appendSpanBuilder(SpanBuilder("　").appendTextSize(size))
        return this
    }

}
