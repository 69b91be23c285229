/*
 * Takes its offsets from GridSpacingItemDecoration and adds onDraw. onDraw paints each child's
 * decorated bounds minus the child itself as four rectangles: strips above and below across the
 * full decorated width, then left and right strips between the child's top and bottom. Drawing
 * happens under the items, and the colour is fixed when the decoration is made.
 */
package app.loadmore

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing as [GridSpacingItemDecoration] gives it, with the gaps around each item filled with
 * [color] (0, the default, leaves them clear).
 */
class SpacingItemDecoration(
    spanCount: Int,
    padding: Int,
    horizontalSpacing: Int,
    verticalSpacing: Int,
    color: Int
) : GridSpacingItemDecoration(spanCount, padding, horizontalSpacing, verticalSpacing) {

    private val paint = Paint().apply { this.color = color }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Colour 0 is fully transparent, so nothing would show; returning here also skips the
        // loop.
        if (paint.color == 0) return
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Decorated bounds are the child's edges widened by the offsets of all decorations on
            // the list, so space reserved by other decorations gets painted too.
            val left = layoutManager.getDecoratedLeft(child).toFloat()
            val top = layoutManager.getDecoratedTop(child).toFloat()
            val right = layoutManager.getDecoratedRight(child).toFloat()
            val bottom = layoutManager.getDecoratedBottom(child).toFloat()
            c.drawRect(left, top, right, child.top.toFloat(), paint)
            c.drawRect(left, child.bottom.toFloat(), right, bottom, paint)
            c.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var spanCount = 0
        private var padding = 0
        private var horizontalSpacing = 0
        private var verticalSpacing = 0
        private var color = 0

        fun setSpanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        fun setPadding(padding: Int) = apply { this.padding = padding }

        fun setSpacing(horizontal: Int, vertical: Int) = apply {
            horizontalSpacing = horizontal
            verticalSpacing = vertical
        }

        fun setColor(color: Int) = apply { this.color = color }

        fun build() = SpacingItemDecoration(spanCount, padding, horizontalSpacing, verticalSpacing, color)
    }
}
