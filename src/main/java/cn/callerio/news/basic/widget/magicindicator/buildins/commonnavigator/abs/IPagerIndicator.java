package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * The mark under the tabs; it is told where each title is and how the pager moves.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
