/* Stand-in for the picker-view library (WheelView, WheelOptions; not served). Written from the app's callers: one wheel of options shown as a selectable list. */
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelOptions {
    private final View view;
    private final List<TextView> rows = new ArrayList<>();
    private List<?> options1 = new ArrayList<>();
    private int current1;
    private int textSize = 18;
    private int colorCenter = 0xFF2A2A2A;
    private int colorOut = 0xFFA8A8A8;
    private Typeface typeface;

    public WheelOptions(View view, boolean linkage) {
        this.view = view;
    }

    public void setTextContentSize(int size) { textSize = size; }
    /**
     * Ignored in this stub, as are the other empty setters below; the library's wheels draw
     * labels, offsets, cycling and dividers.
     */
    public void setLabels(String label1, String label2, String label3) { }
    public void setTextXOffset(int x1, int x2, int x3) { }
    public void setCyclic(boolean c1, boolean c2, boolean c3) { }
    public void setTypeface(Typeface font) { typeface = font; }
    public void setDividerColor(int color) { }
    public void setDividerType(WheelView.DividerType type) { }
    public void setLineSpacingMultiplier(float multiplier) { }
    public void setTextColorOut(int color) { colorOut = color; }
    public void setTextColorCenter(int color) { colorCenter = color; }
    public void isCenterLabel(boolean center) { }

    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        this.options1 = options1 == null ? new ArrayList<Object>() : options1;
        rows.clear();
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            layout.removeAllViews();
            layout.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < this.options1.size(); i++) {
                final int index = i;
                TextView row = new TextView(layout.getContext());
                row.setText(String.valueOf(this.options1.get(i)));
                row.setTextSize(textSize);
                row.setGravity(Gravity.CENTER);
                if (typeface != null) row.setTypeface(typeface);
                row.setOnClickListener(v -> setCurrentItems(index, -1, -1));
                rows.add(row);
                layout.addView(row);
            }
        }
        paint();
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        if (option1 >= 0 && option1 < options1.size()) current1 = option1;
        paint();
    }

    public int[] getCurrentItems() {
        // Only the first column is tracked, so the second and third always read 0; the library
        // reports each wheel's own choice.
        return new int[]{current1, 0, 0};
    }

    private void paint() {
        for (int i = 0; i < rows.size(); i++) rows.get(i).setTextColor(i == current1 ? colorCenter : colorOut);
    }
}
