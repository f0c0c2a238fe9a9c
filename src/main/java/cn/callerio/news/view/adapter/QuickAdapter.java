/*
 * Adapts BaseQuickAdapter so that subclasses build rows with newView and fill them with
 * newConvert, which also receives the row's index in the data list. The base convert has no
 * position argument. So onBindViewHolder stores the data index in mBindPosition just before the
 * base bind calls convert, which reads it back; the two steps must stay in that order. The
 * remaining methods are thin aliases over the base class's list operations.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseRecyclerViewAdapterHelper adapter whose rows are made by {@link #newView} and filled by
 * {@link #newConvert} with the item's position in the data list.
 */
public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, QuickViewHolder> {

    protected Context mContext;
    /**
     * The data index of the row being bound; it is meaningful only during a bind.
     */
    private int mBindPosition;

    public QuickAdapter(Context context, List<T> data) {
        // Layout id 0 is passed because rows come from newView, not from a layout resource.
        super(0, data == null ? new ArrayList<>() : data);
        mContext = context;
    }

    public abstract QuickViewHolder newView(int viewType, ViewGroup parent);

    protected abstract void newConvert(QuickViewHolder holder, T item, int position);

    @NonNull
    @Override
    protected QuickViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newView(viewType, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position) {
        // Headers come before the data, so with one header, adapter position 4 is data item 3.
        mBindPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @NonNull List<Object> payloads) {
        mBindPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    protected void convert(@NonNull QuickViewHolder holder, T item) {
        newConvert(holder, item, mBindPosition);
    }

    /** Inflates a row layout into the list without attaching it. */
    public View getInflate(int resId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(resId, parent, false);
    }

    /** The data list, as an ArrayList. */
    public ArrayList<T> getItems() {
        List<T> data = getData();
        // When the data list is an ArrayList it is returned itself, and changes to it change the
        // adapter's data with no notify. Otherwise a copy is returned.
        return data instanceof ArrayList ? (ArrayList<T>) data : new ArrayList<>(data);
    }

    /** Redraws every row. */
    public void notifyData() {
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getData().isEmpty();
    }

    /** Appends one item and redraws its row. */
    public void add(T elem) {
        addData(elem);
    }

    /** Appends the items (nothing for null). */
    public void addAll(@Nullable java.util.Collection<? extends T> items) {
        if (items != null) {
            addData(items);
        }
    }

    /** Empties the list. */
    public void clear() {
        setList(null);
    }

    /** Inserts the items at position. */
    public void addDatas(int position, java.util.Collection<? extends T> items) {
        addData(position, items);
    }

    /** Removes the item at position. */
    public void removeItem(int position) {
        removeAt(position);
    }
}
