/*
 * Measures GridSpacingDecoration on a real RecyclerView laid out under Robolectric. grid builds a
 * 3-column grid and lays it out, and each child's offsets from getItemOffsets are compared with a
 * table indexed by adapter position. A second test asks isBottomRow directly which positions lie
 * in a full last row.
 */
package app.ui.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Column offsets and the bottom row of the grid spacing decoration. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    /**
     * Lays out a 300 by 1000 list whose rows are 50 pixels tall; 9 items in 3 columns make at most
     * 3 rows, so every item becomes a child that getChildAt can reach.
     */
    private static RecyclerView grid(Context context, int items, int spans) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, spans));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new FrameLayout(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        // Measuring and laying out here is what creates the children; without it getChildCount
        // would be 0 and the loop below would check nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);
        return list;
    }

    @Test
    public void innerGapsEqualTheColumnSpacingAndTheLastRowGetsTheBottomEdge() {
        RecyclerView list = grid(RuntimeEnvironment.getApplication(), 7, 3);
        // The table shows what the four arguments do: 12 is the bottom gap under every row but the
        // last, 30 the total gap between two columns, 4 the top of the first row, and 8 the bottom
        // of the last row.
        GridSpacingDecoration decoration = new GridSpacingDecoration(12, 30, 4, 8);
        // Column c gets left c × 30 / 3 and right 30 − (c + 1) × 30 / 3, so columns 0, 1 and 2 get
        // (0, 20), (10, 10) and (20, 0); each inner gap is 20 + 10 = 30 and the outer edges stay
        // flush. Position 6 is alone in the last row, so its bottom is 8 rather than 12.
        int[][] expected = {
                {0, 20, 4, 12}, {10, 10, 4, 12}, {20, 0, 4, 12},
                {0, 20, 0, 12}, {10, 10, 0, 12}, {20, 0, 0, 12},
                {0, 20, 0, 8},
        };
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child);
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, child, list, new RecyclerView.State());
            // The table is indexed by adapter position rather than child index, so the check holds
            // in whatever order the children are kept.
            int[] e = expected[position];
            assertEquals("left of " + position, e[0], rect.left);
            assertEquals("right of " + position, e[1], rect.right);
            assertEquals("top of " + position, e[2], rect.top);
            assertEquals("bottom of " + position, e[3], rect.bottom);
        }
        // Seven children confirm that the loop covered every item.
        assertEquals(7, list.getChildCount());
    }

    @Test
    public void aFullLastRowIsTheBottomRow() {
        RecyclerView list = grid(RuntimeEnvironment.getApplication(), 9, 3);
        GridSpacingDecoration decoration = new GridSpacingDecoration(12, 30, 0, 0);
        // The bottom-row check counts rows by this span count, 3, matching the grid's columns.
        decoration.setSpanCount(3);
        // With 9 items in 3 columns the last row holds 6, 7 and 8, so 5 is in the row above and 6
        // is the first position of the bottom row.
        assertFalse(decoration.isBottomRow(list.getAdapter(), 5));
        assertTrue(decoration.isBottomRow(list.getAdapter(), 6));
    }
}
