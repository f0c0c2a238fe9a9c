/*
 * Tests SectionDividerDecoration in a vertical LinearLayoutManager list whose rows report view
 * types from a given array. offsets finds the laid-out row for a position and returns what
 * getItemOffsets writes into a fresh Rect. The tests cover the seven-argument constructor's
 * divider, edge sizes and ignored types, and the one-argument form that gives dividers only.
 */
package app.ui.decor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offsets of the section divider in a vertical list, and the types that skip it. */
@RunWith(RobolectricTestRunner.class)
public class SectionDividerDecorationTest {

    /**
     * A view type the second test tells the decoration to skip.
     */
    private static final int SECTION = 7;

    /**
     * Each row is 40 pixels tall in a 1000-pixel list, so every row of these short arrays is laid
     * out and has a view holder.
     */
    private static RecyclerView list(Context context, int[] types) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                // Positions past the end of the array report type 0.
                return position < types.length ? types[position] : 0;
            }

            @Override
            public int getItemCount() {
                return types.length;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition finds a holder only for a row that has been laid out, which
     * the list's size ensures for every position used here.
     */
    private static Rect offsets(RecyclerView list, SectionDividerDecoration decoration, int position) {
        Rect rect = new Rect();
        View child = list.findViewHolderForAdapterPosition(position).itemView;
        decoration.getItemOffsets(rect, child, list, new RecyclerView.State());
        return rect;
    }

    @Test
    public void edgesGoOnTheFirstAndLastItemsAndDividersBetween() {
        RecyclerView list = list(RuntimeEnvironment.getApplication(), new int[]{0, 0, 0, 0});
        // The expected rects show the arguments as divider 6, top edge 2, bottom edge 4, left 1
        // and right 3, with a transparent colour resource and no ignored types.
        SectionDividerDecoration decoration = new SectionDividerDecoration(
                6, 2, 4, 1, 3, cn.callerio.news.core.R.color.transparent, Collections.emptyList());
        // Rect takes left, top, right and bottom, so the first row gets the top edge 2 above it
        // and the divider 6 below it.
        assertEquals(new Rect(1, 2, 3, 6), offsets(list, decoration, 0));
        // A middle row gets no top offset and the divider below it.
        assertEquals(new Rect(1, 0, 3, 6), offsets(list, decoration, 1));
        // The last row replaces the divider with the bottom edge 4.
        assertEquals(new Rect(1, 0, 3, 4), offsets(list, decoration, 3));

        // The one-argument form leaves every edge at 0: rows get only the divider below them, and
        // the last row gets nothing.
        SectionDividerDecoration gapsOnly = new SectionDividerDecoration(6);
        assertEquals(new Rect(0, 0, 0, 6), offsets(list, gapsOnly, 0));
        assertEquals(new Rect(0, 0, 0, 0), offsets(list, gapsOnly, 3));
    }

    @Test
    public void anItemBeforeAnIgnoredTypeGetsNoDivider() {
        RecyclerView list = list(RuntimeEnvironment.getApplication(), new int[]{0, 0, SECTION, 0});
        // Only the divider, 6, is set, and rows of type SECTION are ignored.
        SectionDividerDecoration decoration = new SectionDividerDecoration(
                6, 0, 0, 0, 0, cn.callerio.news.core.R.color.transparent, Collections.singletonList(SECTION));
        assertEquals(new Rect(0, 0, 0, 6), offsets(list, decoration, 0));
        // Row 1 is followed by the SECTION row, so it loses its divider and all its offsets are 0.
        assertEquals(new Rect(), offsets(list, decoration, 1));
        // The SECTION row itself still gets a divider before the plain row after it; only the row
        // above it is affected.
        assertEquals(new Rect(0, 0, 0, 6), offsets(list, decoration, 2));
    }
}
