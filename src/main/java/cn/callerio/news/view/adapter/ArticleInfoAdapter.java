/*
 * Shows one plain TextView per entry of infos and gives each a long-press that puts the value at
 * the same index in values on the clipboard. The two lists are matched only by position, and infos
 * alone sets the row count. A row with no matching value copies an empty string.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** A debug list of an item's fields ("name=value" lines); a long press copies the value. */
public class ArticleInfoAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> infos;
    private final List<String> values;

    public ArticleInfoAdapter(Context context, List<String> infos, List<String> values) {
        this.context = context;
        this.infos = infos;
        this.values = values;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public String getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused. Padding is reapplied on every bind: 12 dp at the sides
        // and 6 dp at the top and bottom, so 24 px and 12 px at density 2.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setText(getItem(position));
        // values may be null or shorter than infos; then this row's value is null, and the copy
        // below writes an empty string instead.
        String value = values != null && position < values.size() ? values.get(position) : null;
        // The listener is set again on every bind, so a recycled view copies the value of the row
        // it now shows.
        view.setOnLongClickListener(v -> {
            android.content.ClipboardManager manager =
                    (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager != null) {
                manager.setPrimaryClip(android.content.ClipData.newPlainText(null, value == null ? "" : value));
            }
            return true;
        });
        return view;
    }
}
