/*
 * Holds one title's view and content edges as plain ints and derives sizes and the centre from
 * them on each call.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model;

/**
 * Where one title sits in the navigator: its view bounds and its content (text) bounds, in px.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int horizontalCenter() {
        // Integer halving rounds down: left 10 and right 25 give width 15 and a centre of 10 + 7 =
        // 17.
        return left + width() / 2;
    }
}
