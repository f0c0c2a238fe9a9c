/*
 * Paints a padded, rounded fill for a host view plus a CSS-like box shadow: a solid base grown by
 * spread and moved by dx/dy, then a blurred rim that fades to transparent. init reads the settings
 * from the ShadowView styleable, and the host passes its canvas to drawShadow. Each stage (fill,
 * shadow base, four radial corners, four linear edges) draws and then clips its own area out.
 * Later stages therefore paint only untouched pixels, and translucent layers never stack.
 * drawShadow never saves or restores the canvas, so these clip-outs remain after it returns.
 */
package app.widget.shadow

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Path.Direction
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.ui.R

class ShadowViewHelper(
    val view: View,
    attrs: AttributeSet?,
    defStyle: Int
) {
    var shapeColor = 0
    /**
     * A negative value means unset, and drawShadow then uses shadowRadius for the shape corners
     * too.
     */
    var shapeRadius = -1f
    var paddingLeft = 0f
    var paddingTop = 0f
    var paddingRight = 0f
    var paddingBottom = 0f

    var shadowColor = 0
    /**
     * Spread grows the shadow rectangle on every side before the dx/dy offset. Blur is the width
     * of the fading rim added outside that rectangle.
     */
    var shadowBlur = 0f
    var shadowSpread = 0f
    var shadowRadius = 0f
    var shadowDx = 0f
    var shadowDy = 0f

    /**
     * Shared by the shape fill and the solid shadow base; its colour is reset before each draw.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * Holds the gradient shader of the rim, replaced for each corner and each edge.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    init {
        val ta = view.context.obtainStyledAttributes(attrs, R.styleable.ShadowView, 0, 0)
        shapeColor = ta.getColor(R.styleable.ShadowView_shapeColor, shapeColor)
        shapeRadius = ta.getDimension(R.styleable.ShadowView_shapeRadius, shapeRadius)

        // When shapePadding reads as true, each side comes from its own attribute and falls back
        // to the view's own padding.
        if (ta.getBoolean(R.styleable.ShadowView_shapePadding, false)) {
            paddingLeft = ta.getDimension(R.styleable.ShadowView_shapePaddingLeft, view.paddingLeft.toFloat())
            paddingTop = ta.getDimension(R.styleable.ShadowView_shapePaddingTop, view.paddingTop.toFloat())
            paddingRight = ta.getDimension(R.styleable.ShadowView_shapePaddingRight, view.paddingRight.toFloat())
            paddingBottom = ta.getDimension(R.styleable.ShadowView_shapePaddingBottom, view.paddingBottom.toFloat())
        } else {
            // Otherwise the attributes layer from broad to narrow, with -1 marking absent: all
            // sides, then horizontal or vertical, then single sides. Example: shapePadding 8,
            // shapePaddingHorizontal 4 and shapePaddingLeft 2 give left 2, right 4, top and bottom
            // 8.
            val padding = ta.getDimension(R.styleable.ShadowView_shapePadding, -1f)
            if (padding >= 0) {
                paddingLeft = padding
                paddingTop = padding
                paddingRight = padding
                paddingBottom = padding
            }
            val paddingHorizontal = ta.getDimension(R.styleable.ShadowView_shapePaddingHorizontal, -1f)
            if (paddingHorizontal >= 0) {
                paddingLeft = paddingHorizontal
                paddingRight = paddingHorizontal
            }
            val paddingVertical = ta.getDimension(R.styleable.ShadowView_shapePaddingVertical, -1f)
            if (paddingVertical >= 0) {
                paddingTop = paddingVertical
                paddingBottom = paddingVertical
            }
            // Single-side attributes apply last. When one is absent, that side keeps its value
            // from above, or 0 if nothing set it.
            paddingLeft = ta.getDimension(R.styleable.ShadowView_shapePaddingLeft, paddingLeft)
            paddingTop = ta.getDimension(R.styleable.ShadowView_shapePaddingTop, paddingTop)
            paddingRight = ta.getDimension(R.styleable.ShadowView_shapePaddingRight, paddingRight)
            paddingBottom = ta.getDimension(R.styleable.ShadowView_shapePaddingBottom, paddingBottom)
        }

        shadowColor = ta.getColor(R.styleable.ShadowView_shadowColor, shadowColor)
        shadowBlur = ta.getDimension(R.styleable.ShadowView_shadowBlur, shadowBlur)
        shadowSpread = ta.getDimension(R.styleable.ShadowView_shadowSpread, shadowSpread)
        shadowRadius = ta.getDimension(R.styleable.ShadowView_shadowRadius, shadowRadius)
        shadowDx = ta.getDimension(R.styleable.ShadowView_shadowDx, shadowDx)
        shadowDy = ta.getDimension(R.styleable.ShadowView_shadowDy, shadowDy)
        // The TypedArray is recycled after the last read, so no attribute read may follow.
        ta.recycle()
    }

    /**
     * Removes the path's area from the canvas clip so later draws skip it; Canvas.clipOutPath
     * exists from API level 26.
     */
    private fun clipOutShape(canvas: Canvas, path: Path) {
        canvas.clipOutPath(path)
    }

    /**
     * 绘制圆角 Shape 与阴影
     */
    fun drawShadow(canvas: Canvas) {
        // The parent stops clipping children and padding so spread, offset and blur can paint
        // beyond this view's bounds. This changes the parent's settings for all of its children.
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.clipChildren = false
            parent.clipToPadding = false
        }

        // Example: a 200x100 view with 10 padding on every side gives the rect (10,10)-(190,90).
        val shapeRect = RectF(
            paddingLeft,
            paddingTop,
            (view.width - paddingRight),
            (view.height - paddingBottom),
        )
        val shapeRadius = if (shapeRadius >= 0) shapeRadius else shadowRadius
        // The radius is capped at half the shorter side; for the 180x80 rect above, a radius of 50
        // becomes 40.
        val shapeInnerRadius = shapeRadius.coerceAtMost(minOf(shapeRect.width() / 2f, shapeRect.height() / 2f))
        val shapePath = Path().apply {
            addRoundRect(shapeRect, shapeInnerRadius, shapeInnerRadius, Direction.CW)
        }

        // The fill is drawn and clipped out first, so nothing drawn after it can cover the shape.
        drawShapeFill(canvas, shapePath)

        // Spread grows the rect evenly, then dx/dy shifts it, so the shadow can stick out past the
        // shape on one side only.
        val shadowRect = RectF(shapeRect).apply {
            left -= shadowSpread
            top -= shadowSpread
            right += shadowSpread
            bottom += shadowSpread
        }
        // 位移偏移
        shadowRect.offset(shadowDx, shadowDy)

        // The shadow corners use shadowRadius, not the shape radius, capped at half the shorter
        // side of the grown rect.
        val shadowInnerRadius = shadowRadius.coerceAtMost(
            minOf(
                shadowRect.width() / 2f,
                shadowRect.height() / 2f,
            )
        )

        val shadowPath = Path().apply {
            addRoundRect(shadowRect, shapeInnerRadius, shapeInnerRadius, Direction.CW)
        }

        // The solid shadow base is clipped out after drawing, so the rim only paints outside it.
        drawShapeColor(canvas, shadowRect, shadowColor, shadowInnerRadius)

        // 绘制外发光晕
        if (shadowBlur > 0) {
            drawShadowBorder(canvas, shadowRect, shadowInnerRadius, shadowBlur)
        }
    }

    private fun drawShapeFill(canvas: Canvas, path: Path) {
        fillPaint.color = shapeColor
        canvas.drawPath(path, fillPaint)
        clipOutShape(canvas, path)
    }

    /**
     * A capped radius of zero or less gives square corners; otherwise the corners are rounded with
     * that radius.
     */
    private fun drawShapeColor(canvas: Canvas, shadowRect: RectF, shadowColor: Int, shadowInnerRadius: Float) {
        fillPaint.color = shadowColor
        val shadowPath = Path()
        if (shadowInnerRadius <= 0) {
            shadowPath.addRect(shadowRect, Direction.CW)
        } else {
            shadowPath.addRoundRect(shadowRect, shadowInnerRadius, shadowInnerRadius, Direction.CW)
        }
        canvas.drawPath(shadowPath, fillPaint)
        clipOutShape(canvas, shadowPath)
    }

    /**
     * 绘制四边渐变 Shadow
     */
    private fun drawShadowBorder(
        canvas: Canvas,
        shape: RectF,
        radius: Float,
        shadowBlur: Float,
    ) {
        // With no blur width there is no rim to draw.
        if (shadowBlur <= 0) return
        
        // 外边界（最大包围盒）
        val outerRect = RectF(shape).run {
            // outerRect is the shape grown by the blur on every side. Each corner piece spans from
            // an outerRect corner to the point radius inward from the matching shape corner, and
            // is centred on that point. Each edge piece runs between two such points and reaches
            // out to outerRect. The corners are drawn and clipped out first, so the edges cannot
            // overlap them.
            left -= shadowBlur
            top -= shadowBlur
            right += shadowBlur
            bottom += shadowBlur
            this
        }

        // 1. 绘制 4 个圆角的径向渐变
        // 类 CSS radial-gradient，由内向外扩散
        // 左上角
        drawRadialCorner(
            canvas,
            outerRect.left, outerRect.top,
            shape.left + radius, shape.top + radius,
            shape.left + radius, shape.top + radius,
            radius,
            shadowBlur
        )
        // 右上角
        drawRadialCorner(
            canvas,
            shape.right - radius, outerRect.top,
            outerRect.right, shape.top + radius,
            shape.right - radius, shape.top + radius,
            radius,
            shadowBlur
        )
        // 左下角
        drawRadialCorner(
            canvas,
            outerRect.left, shape.bottom - radius,
            shape.left + radius, outerRect.bottom,
            shape.left + radius, shape.bottom - radius,
            radius,
            shadowBlur
        )
        // 右下角
        drawRadialCorner(
            canvas,
            shape.right - radius, shape.bottom - radius,
            outerRect.right, outerRect.bottom,
            shape.right - radius, shape.bottom - radius,
            radius,
            shadowBlur
        )

        // 2. 绘制 4 个直边的线性渐变
        // 类 CSS linear-gradient
        // Left Edge
        drawLinearEdge(
            canvas,
            outerRect.left, shape.top + radius, shape.left + radius, shape.bottom - radius, // bound
            shape.left + radius, 0f, // start (inner -> outer)
            outerRect.left, 0f, // end
            radius, shadowBlur
        )
        // Top Edge
        drawLinearEdge(
            canvas,
            shape.left + radius, outerRect.top, shape.right - radius, shape.top + radius,
            0f, shape.top + radius, // start (inner -> outer)
            0f, outerRect.top, // end
            radius, shadowBlur
        )
        // Right Edge
        drawLinearEdge(
            canvas,
            shape.right - radius, shape.top + radius, outerRect.right, shape.bottom - radius,
            shape.right - radius, 0f, // start (inner -> outer)
            outerRect.right, 0f, // end
            radius, shadowBlur
        )
        // Bottom Edge
        drawLinearEdge(
            canvas,
            shape.left + radius, shape.bottom - radius, shape.right - radius, outerRect.bottom,
            0f, shape.bottom - radius, // start (inner -> outer)
            0f, outerRect.bottom, // end
            radius, shadowBlur
        )
    }

    /**
     * 使用 [android.graphics.RadialGradient] 渲染圆角过渡阴影
     * @param cx 发散光源X（同时也是圆角轴心）
     * @param cy 发散光源Y
     * @param coreRadius 发散起点半径，即图形的圆角半径：radius
     * @param blur 阴影发散宽度：shadowBlur
     */
    private fun drawRadialCorner(
        canvas: Canvas,
        left: Float, top: Float, right: Float, bottom: Float,
        cx: Float, cy: Float,
        coreRadius: Float, blur: Float
    ) {
        val bound = RectF(left, top, right, bottom)
        // Saving before the corner clip lets restoreToCount drop that clip after the circle is
        // drawn.
        val count = canvas.save()
        canvas.clipRect(bound)

        // The gradient stays solid out to coreRadius, which matches the base's rounded corner,
        // then fades over the blur width. Example: radius 10 and blur 20 give totalRadius 30 and a
        // stop at 1/3, so the fade covers 10 to 30 from the centre.
        val totalRadius = coreRadius + blur
        try {
            shadowPaint.shader = RadialGradient(
                cx, cy,
                totalRadius,
                // 颜色数组：完全色 -> 过渡停留处 -> 透明
                intArrayOf(shadowColor, shadowColor, Color.TRANSPARENT),
                // 位置数组：过渡区刚好在原始图形圆边缘(即 coreRadius/totalRadius)
                floatArrayOf(0f, coreRadius / totalRadius, 1.0f),
                Shader.TileMode.CLAMP
            )
            // The clip keeps only one quarter of the circle. Its part within coreRadius lies
            // inside the base, which is already clipped out, so only the fade shows.
            canvas.drawCircle(cx, cy, totalRadius, shadowPaint)
        } finally {
            // restoreToCount runs in finally, so the corner clip is dropped even if drawing
            // throws, while earlier clip-outs stay.
            canvas.restoreToCount(count)
        }
        // 扣除已绘制区域
        val insideRect = Path().apply {
            addRect(bound, Direction.CW)
        }
        // Clipping the corner square out keeps the edge gradients from painting over it.
        clipOutShape(canvas, insideRect)
    }

    private fun drawLinearEdge(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        sx: Float,
        sy: Float,
        ex: Float,
        ey: Float,
        coreRadius: Float,
        blur: Float
    ) {
        val bound = RectF(left, top, right, bottom)
        // The start and end points lie coreRadius + blur apart, so the corner stop ratio gives the
        // same solid band inside the base and a fade of blur pixels outside it. Example: base left
        // 40, radius 10 and blur 20 give a gradient from x 50 to 20, solid from 50 to 40 and
        // fading from 40 to 20.
        val totalRadius = blur + coreRadius

        // The start and end points share one coordinate, so colour changes only across the edge.
        // CLAMP keeps the end colours beyond the two points.
        shadowPaint.shader = LinearGradient(
            sx,
            sy,
            ex,
            ey,
            intArrayOf(shadowColor, shadowColor, Color.TRANSPARENT),
            floatArrayOf(0f, coreRadius / totalRadius, 1.0f),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(bound, shadowPaint)
        // 扣除已绘制区域
        val insideRect = Path().apply {
            addRect(bound, Direction.CW)
        }
        // Clipping this edge out stops the later edges from overlapping it.
        clipOutShape(canvas, insideRect)
    }
}
