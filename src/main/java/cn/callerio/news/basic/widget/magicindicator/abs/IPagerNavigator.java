package cn.callerio.news.basic.widget.magicindicator.abs;

/**
 * What a MagicIndicator shows: it gets the pager's scroll and selection events.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
