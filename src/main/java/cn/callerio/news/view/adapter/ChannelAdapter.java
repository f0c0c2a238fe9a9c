/*
 * Keeps its own copy of the channel list and turns each item into a centred, rounded TextView
 * cell; changes made through addData, move and remove redraw the grid. getView calls textOf and
 * isHighlighted for every cell, which lets subclasses change what a cell says and when it is
 * highlighted. sortStatus and selectString only affect how cells are drawn: setting either redraws
 * but never changes the list. As a DragGridView.DragAdapter, it receives move calls from the grid
 * while a cell is dragged.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.view.DragGridView;

/**
 * The user's channels in the channel editor grid: the channel being read is highlighted, and in
 * sort mode every channel shows that a tap removes it ("×").
 */
public class ChannelAdapter extends BaseAdapter implements DragGridView.DragAdapter {

    protected final Context mContext;
    /**
     * Filled as a copy in the constructor, so later changes to the caller's list do not reach the
     * grid. getItems hands out this list itself.
     */
    protected final ArrayList<ChannelItem> mItems = new ArrayList<>();
    private boolean sortStatus;
    private String selectString;

    public ChannelAdapter(Context context, List<ChannelItem> items) {
        mContext = context;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public void setSortStatus(boolean sortStatus) {
        this.sortStatus = sortStatus;
        notifyDataSetChanged();
    }

    /** The name of the channel being read, drawn highlighted. */
    public void setSelectString(String selectString) {
        this.selectString = selectString;
        notifyDataSetChanged();
    }

    public ArrayList<ChannelItem> getItems() {
        return mItems;
    }

    public void addData(ChannelItem item) {
        if (item != null) {
            mItems.add(item);
            notifyDataSetChanged();
        }
    }

    public void addData(int index, ChannelItem item) {
        if (item != null) {
            // The index is clamped into 0..size: on 3 items, index 10 appends and -1 inserts
            // first.
            mItems.add(Math.max(0, Math.min(index, mItems.size())), item);
            notifyDataSetChanged();
        }
    }

    public void addData(List<ChannelItem> items) {
        if (items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /** Moves the channel at from to to (dragged in sort mode); the others shift up or down. */
    @Override
    public void move(int from, int to) {
        // Out-of-range indices are ignored, with no redraw.
        if (from < 0 || to < 0 || from >= mItems.size() || to >= mItems.size()) return;
        // Remove, then insert at the target: moving 0 to 2 in [A,B,C,D] gives [B,C,A,D].
        mItems.add(to, mItems.remove(from));
        notifyDataSetChanged();
    }

    public ChannelItem remove(int position) {
        // Unlike move, there is no bounds check here, so a bad position throws the ArrayList's
        // IndexOutOfBoundsException.
        ChannelItem item = mItems.remove(position);
        notifyDataSetChanged();
        return item;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }

    protected CharSequence textOf(ChannelItem item) {
        return sortStatus ? item.name + " ×" : item.name;
    }

    protected boolean isHighlighted(ChannelItem item) {
        // Matches by name. With no selected name, or an item with a null name, nothing is
        // highlighted.
        return item.name != null && item.name.equals(selectString);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only TextViews made by newCell are reused; any other view gets a fresh cell.
        TextView view = convertView instanceof TextView ? (TextView) convertView : newCell(parent.getContext());
        ChannelItem item = getItem(position);
        view.setText(textOf(item));
        // The colour is set on every bind because a recycled cell still carries the previous row's
        // colour.
        view.setTextColor(isHighlighted(item) ? Color.parseColor("#FFF23B2E") : Color.parseColor("#FF333333"));
        return view;
    }

    private TextView newCell(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        // Cells fill the column width and are 36 dp tall, which is 72 px at density 2.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (36 * density)));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FFF4F5F6"));
        background.setCornerRadius(4 * density);
        view.setBackground(background);
        return view;
    }
}
