/*
 * Reserves room under each item in getItemOffsets and paints it in onDraw, both using the same
 * test: a known adapter position below itemCount - 1. The rectangle starts at the child's bottom
 * plus its bottom margin, which is the top of the reserved space, and runs between the list's
 * padding plus the margins.
 */
package app.loadmore

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider under every item of a vertical list but the last: [size] pixels high, filled with
 * [color], drawn between [marginLeft] and [marginRight] from the list's sides.
 */
class ItemDecoration private constructor(
    private val size: Int,
    color: Int,
    private val marginLeft: Int,
    private val marginRight: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // An item with no adapter position gets no space. With 5 items, positions 0 to 3 get size
        // pixels and position 4 gets none; an empty adapter gives -1 as the limit, so no item
        // does.
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < count - 1) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft + marginLeft
        // Both margins are measured inward from the list's padding.
        val right = parent.width - parent.paddingRight - marginRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips the last item and children with no adapter position, matching getItemOffsets.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var size = 0
        private var color = 0
        private var marginLeft = 0
        private var marginRight = 0

        fun size(size: Int) = apply { this.size = size }

        fun color(color: Int) = apply { this.color = color }

        fun margin(left: Int, right: Int) = apply {
            marginLeft = left
            marginRight = right
        }

        fun build() = ItemDecoration(size, color, marginLeft, marginRight)
    }
}
