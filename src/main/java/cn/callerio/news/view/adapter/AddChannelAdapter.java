/*
 * Reuses ChannelAdapter's grid cells but overrides the text and highlight hooks. Every cell reads
 * "+ name" whatever the sort mode, and a cell is highlighted by the item's isNew flag rather than
 * by the selected name.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;

import java.util.List;

import cn.callerio.news.model.ChannelItem;

/** The channels the user can add, each shown with "+"; new channels keep their highlight. */
public class AddChannelAdapter extends ChannelAdapter {

    public AddChannelAdapter(Context context, List<ChannelItem> items) {
        super(context, items);
    }

    @Override
    protected CharSequence textOf(ChannelItem item) {
        return "+ " + item.name;
    }

    @Override
    protected boolean isHighlighted(ChannelItem item) {
        return item.isNew;
    }
}
