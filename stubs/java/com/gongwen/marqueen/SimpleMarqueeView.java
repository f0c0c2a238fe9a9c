/* Stand-in for the marquee library's SimpleMarqueeView (not served): the MarqueeView that the layouts name, flipping through the views its factory makes. Written from the app's callers. */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleMarqueeView<E> extends MarqueeView<View, E> {

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
