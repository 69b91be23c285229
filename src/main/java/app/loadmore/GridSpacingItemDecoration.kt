/*
 * Sets each item's offsets and leaves drawing to subclasses such as SpacingItemDecoration. A plain
 * LinearLayoutManager gets edge padding and one gap per item along its direction. Anything else is
 * treated as a grid where item n sits in column n mod spanCount, which holds when every item takes
 * one span.
 */
package app.loadmore

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps for a grid of [spanCount] columns: [padding] at the left and right edges, [horizontalSpacing]
 * between columns and [verticalSpacing] between rows, with every column left equally wide. In a
 * linear list the spacing goes between neighbouring items along its orientation.
 */
open class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val padding: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it has to be excluded here to reach
        // the grid branch.
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            val last = position == (parent.adapter?.itemCount ?: 0) - 1
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                outRect.set(if (position == 0) padding else 0, 0, if (last) padding else horizontalSpacing, 0)
            } else {
                outRect.set(padding, 0, padding, if (last) 0 else verticalSpacing)
            }
            return
        }
        // At least 1, so the Builder's default span count of 0 does not cause a division by zero.
        val columns = spanCount.coerceAtLeast(1)
        val column = position % columns
        // Each column gives up the same width: the edges and the gaps shared out over the columns.
        val inset = (2 * padding + (columns - 1) * horizontalSpacing) / columns
        // Example: 3 columns, padding 16 and spacing 8 give inset 16. Left is then 16, 8 and 0,
        // and right is 0, 8 and 16, so each gap is 8 and each column loses 16. Integer division
        // truncates when the sum does not split evenly.
        val left = padding + column * (horizontalSpacing - inset)
        // Only the first row has no top gap.
        outRect.set(left, if (position < columns) 0 else verticalSpacing, inset - left, 0)
    }

    class Builder(private val context: Context) {
        private var spanCount = 0
        private var padding = 0
        private var horizontalSpacing = 0
        private var verticalSpacing = 0

        fun setSpanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        fun setPadding(padding: Int) = apply { this.padding = padding }

        fun setSpacing(horizontal: Int, vertical: Int) = apply {
            horizontalSpacing = horizontal
            verticalSpacing = vertical
        }

        fun build() = GridSpacingItemDecoration(spanCount, padding, horizontalSpacing, verticalSpacing)
    }
}
