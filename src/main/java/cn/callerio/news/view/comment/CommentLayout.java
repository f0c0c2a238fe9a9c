/*
 * A RelativeLayout for nested comment rows that turns a nesting level into equal left and right
 * padding. The constructor feeds styled attributes into the setters, and the level is applied last
 * because its padding depends on the other values. The colour, width and background values are
 * stored and invalidate the view. drawLevelDivide computes a pair of vertical lines inset by a
 * given level.
 */
package cn.callerio.news.view.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthResUtils;

public class CommentLayout extends RelativeLayout {

    // 分割线绘制画笔
    private final Paint mPaint;
    // 当前levl层级
    private int mLevel;
    // 设置总层级
    private int maxLevel;
    // 每层级的间距（padding）
    private float mLevelPadding;
    // 分割线颜色
    private int mColor;
    // 分割线宽度
    private float mWidth;
    // 背景色
    private int mBackgroudColor;
    // 中间的实际内容的左右padding
    private float mPadding;

    public CommentLayout(Context context) {
        this(context, null, 0);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; clearing this flag makes the framework call it.
        setWillNotDraw(false);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommentLayout);
        // Attributes are read by index within the CommentLayout styleable, with defaults of 5
        // levels, gray lines and zero sizes.
        setMaxLevel(ta.getInteger(5, 5));
        setLevelPadding(ta.getDimension(3, 0));
        setLevelColor(ta.getColor(2, Color.GRAY));
        setLevelWidth(ta.getDimension(4, 0));
        setPaddingSize(ta.getDimension(6, YouthResUtils.INSTANCE.dp2px(0)));
        // Last, as the level's padding reads the max level and the paddings above.
        setLevel(ta.getInteger(1, 0));

        ta.recycle();
    }

    public void setLevel(int level) {
        // 由于位于view从左到右画层，所以view的层级需要减传入的层级
        mLevel = maxLevel - level;
        // Example: maxLevel 5, level 2, mLevelPadding 10px and mPadding 4px give mLevel 3 and a
        // padding of 3*10+4 = 34px on each side. A deeper level means a smaller inset.
        int padding = (int) (mLevel * mLevelPadding + mPadding);
        // Only the horizontal sides change; the existing top and bottom padding are kept.
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        invalidate();
    }

    public void setMaxLevel(int level) {
        maxLevel = level;
        invalidate();
    }

    public void setLevelPadding(float padding) {
        mLevelPadding = padding;
        invalidate();
    }

    public void setLevelColor(int color) {
        mColor = color;
        invalidate();
    }

    public void setLevelWidth(float width) {
        mWidth = width;
        invalidate();
    }

    public void setPaddingSize(float padding) {
        this.mPadding = padding;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the colour is only stored in mBackgroudColor and the view's
        // actual background is left unchanged.
        mBackgroudColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 绘制层级左右两侧的分割线
     */
    private void drawLevelDivide(Canvas canvas, int level) {
        mPaint.setColor(mColor);
        int width = getWidth();
        int height = getHeight();
        float stroke = mWidth;
        // The left line sits level*mLevelPadding from the left edge, and the right line mirrors it
        // from the right edge. For example, width 300, level 2 and padding 10 place the lines at
        // x=20 and x=280.
        float left = level * mLevelPadding;
        float right = width - left;
        float top = 0;
        float bottom = height;

        // Level 0, the outermost pair, is drawn at twice the stroke width.
        mPaint.setStrokeWidth(level == 0 ? stroke * 2 : stroke);
        canvas.drawLine(left, top, left, bottom, mPaint);
        canvas.drawLine(right, top, right, bottom, mPaint);
    }
}
