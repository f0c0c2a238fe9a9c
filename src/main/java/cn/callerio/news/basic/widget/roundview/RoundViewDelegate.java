/*
 * Keeps the fill colour, radius, stroke and half-height flag for one view, and turns them into a
 * new GradientDrawable that it sets as that view's background. Every setter stores its value and
 * rebuilds the whole drawable, so setting several values costs several rebuilds. The owning Round*
 * view calls setBgSelector again after a bounds change, so a half-height radius uses the laid-out
 * height.
 */
package cn.callerio.news.basic.widget.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background of a Round* view: fill colour, corner radius (px, or half the height),
 * and a stroke. Each setter redraws the view's background.
 */
public class RoundViewDelegate {

    private final View view;
    /**
     * Defaults to 0, which as an ARGB int is fully transparent.
     */
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** The fill colour (the same as the background colour). */
    public int getSolidColor() {
        return backgroundColor;
    }

    public void setSolidColor(int solidColor) {
        setBackgroundColor(solidColor);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public void setRadiusHalfHeight(boolean radiusHalfHeight) {
        this.radiusHalfHeight = radiusHalfHeight;
        setBgSelector();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    /** Applies the background; Round* views call it again after layout for half-height radii. */
    public void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // getHeight() is 0 before layout, so a half-height radius stays 0 until the owner's
        // onLayout rebuilds it; a height of 45 px gives 22.5.
        float radius = radiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
        drawable.setCornerRadius(radius);
        // A width of 0 or less draws no stroke, whatever strokeColor holds.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
