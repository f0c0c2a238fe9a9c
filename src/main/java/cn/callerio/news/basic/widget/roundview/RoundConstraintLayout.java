/*
 * Wraps ConstraintLayout so that its rounded background is built by a RoundViewDelegate, which
 * callers style through getDelegate().
 */
package cn.callerio.news.basic.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout with a rounded background set through getDelegate(). */
public class RoundConstraintLayout extends ConstraintLayout {

    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before layout the height is 0, so a half-height radius would be 0. Rebuilding when the
        // bounds change gives a height of 48 a radius of 24.
        if (changed && delegate.isRadiusHalfHeight()) {
            delegate.setBgSelector();
        }
    }
}
