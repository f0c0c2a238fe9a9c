package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. Enter/leave report how far (0..1) the pager has moved onto or off this title.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
