/*
 * Styles for the current piece are collected in pending. They are applied only when the next piece
 * starts or create runs, over the range from start to the builder's end. start is -1 whenever no
 * text piece can take styles, so styles set after an image, or before any append, are dropped.
 */
package cn.callerio.news.legacy.blankj.util;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * Builds styled text piece by piece: append() starts a piece, the set* calls style the piece last
 * appended, create() gives the text (and sets it on the TextView given to with()).
 */
public final class SpanUtils {

    public static final int ALIGN_BOTTOM = DynamicDrawableSpan.ALIGN_BOTTOM;
    public static final int ALIGN_BASELINE = DynamicDrawableSpan.ALIGN_BASELINE;
    /**
     * Passed to ImageSpan as is, like the two constants above.
     */
    public static final int ALIGN_CENTER = 2;

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Builder offset where the current text piece begins, or -1 when styles have no piece to go
     * to.
     */
    private int start = -1;
    /**
     * Spans waiting until the current piece's end is known.
     */
    private final List<Object> pending = new ArrayList<>();
    /**
     * Set by any click span and never reset, so create turns on link movement once a click span
     * has been added.
     */
    private boolean hasClick;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static <T extends TextView> SpanUtils with(T textView) {
        return new SpanUtils(textView);
    }

    private void flush() {
        // There is no piece to style, so the styles are dropped instead of being spanned from -1,
        // which setSpan would reject.
        if (start < 0) {
            pending.clear();
            return;
        }
        for (Object span : pending) {
            // The builder's end is the piece's end, because flush runs before anything else is
            // appended. The exclusive flags keep later text from growing the span.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pending.clear();
    }

    public SpanUtils append(CharSequence text) {
        flush();
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendImage(Bitmap bitmap, int align) {
        return appendImage(new BitmapDrawable(BaseApplication.instance().getResources(), bitmap), align);
    }

    public SpanUtils appendImage(Drawable drawable, int align) {
        flush();
        // A drawable with empty bounds would draw at size zero, so it is given its intrinsic size.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        start = builder.length();
        // One space stands in for the image in the text.
        builder.append(" ");
        builder.setSpan(new ImageSpan(drawable, align), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Styles set after an image are not applied to it; the next flush drops them.
        start = -1;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        pending.add(new ForegroundColorSpan(color));
        return this;
    }

    /** Text size in px. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /** Text size in sp (isSp) or px. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        pending.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils setBold() {
        pending.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    /** Makes the piece clickable, in color, underlined or not. */
    public SpanUtils setClickSpan(final int color, final boolean underline, final View.OnClickListener listener) {
        hasClick = true;
        // The colour and underline given here replace the default link look in updateDrawState.
        pending.add(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        // set* calls made after this and before another append are dropped, while append still
        // adds to the same builder.
        start = -1;
        if (textView != null) {
            // Without LinkMovementMethod the click spans get no touches; highlight colour 0
            // removes the tint shown while pressed.
            if (hasClick) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(0);
            }
            textView.setText(builder);
        }
        // Returns the builder itself, not a copy.
        return builder;
    }
}
