/* Stand-in for the marquee library (MarqueeView/MarqueeFactory, not served). Written from the app's callers: a ViewFlipper over the views a factory makes from its data. */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected final Context mContext;
    private final List<E> data = new ArrayList<>();
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> list) {
        data.clear();
        views.clear();
        if (list == null) return;
        data.addAll(list);
        for (E e : list) views.add(generateMarqueeItemView(e));
    }

    public List<E> getData() {
        return data;
    }

    public List<T> getMarqueeViews() {
        return views;
    }
}
