package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.basic.widget.magicindicator.abs.IPagerNavigator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A row of titles (scrolling sideways when wider than the view) with an indicator under them.
 * adjustMode spreads the titles over the whole width instead. skimOver lets every title the pager
 * passes during a scroll take part in the enter/leave transition; without it only the titles of
 * the two pages being scrolled between do.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean skimOver;
    private int leftPadding;
    private int rightPadding;
    private int selectedIndex = -1;
    private final List<PositionData> positionDataList = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean isSkimOver() {
        return skimOver;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void init() {
        removeAllViews();
        positionDataList.clear();
        FrameLayout content = new FrameLayout(getContext());
        if (adjustMode) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scrollView = null;
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicatorContainer = new FrameLayout(getContext());
        content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setGravity(Gravity.CENTER_VERTICAL);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        content.addView(titleContainer, new LayoutParams(
                adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int selected = Math.max(0, Math.min(selectedIndex, count - 1));
        selectedIndex = -1;
        if (count > 0) {
            onPageSelected(selected);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            data.contentLeft = v.getLeft() + v.getPaddingLeft();
            data.contentTop = v.getTop() + v.getPaddingTop();
            data.contentRight = v.getRight() - v.getPaddingRight();
            data.contentBottom = v.getBottom() - v.getPaddingBottom();
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        if (changed && selectedIndex >= 0) {
            scrollToIndex(selectedIndex, 0f);
        }
    }

    private int titleCount() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleCount();
        if (count == 0 || position < 0 || position >= count) {
            return;
        }
        IPagerTitleView leaving = getPagerTitleView(position);
        IPagerTitleView entering = getPagerTitleView(position + 1);
        if (leaving != null) {
            leaving.onLeave(position, count, positionOffset, true);
        }
        if (entering != null) {
            entering.onEnter(position + 1, count, positionOffset, true);
        }
        if (skimOver) {
            for (int i = 0; i < count; i++) {
                if (i != position && i != position + 1 && i != selectedIndex) {
                    IPagerTitleView other = getPagerTitleView(i);
                    if (other != null) {
                        other.onLeave(i, count, 1f, true);
                    }
                }
            }
        }
        scrollToIndex(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        int count = titleCount();
        if (position < 0 || position >= count) {
            return;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToIndex(position, 0f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /** Keeps the title the pager is on near the middle of the visible row. */
    private void scrollToIndex(int position, float offset) {
        if (scrollView == null || position < 0 || position >= positionDataList.size()) {
            return;
        }
        PositionData current = positionDataList.get(position);
        float center = current.horizontalCenter();
        if (offset > 0 && position + 1 < positionDataList.size()) {
            center += (positionDataList.get(position + 1).horizontalCenter() - center) * offset;
        }
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }
}
