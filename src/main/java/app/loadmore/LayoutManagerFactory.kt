package app.loadmore

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Helper providers of layout managers and item decorations for RecyclerView.
 */
object LayoutManagerFactory {

    /**
     * A grid layout manager that has a span count and vertical orientation.
     */
    fun createGridLayoutManager(context: Context, spanCount: Int): GridLayoutManager {
        return GridLayoutManager(context, spanCount)
    }

    /**
     * A divider of [size] pixels in [color] under each item, [margin] in from both sides: the
     * form in which every caller passes its arguments.
     */
    fun createGridLayout(
        context: Context, size: Int = 0, color: Int = 0, margin: Int = 0
    ): RecyclerView.ItemDecoration {
        return ItemDecoration.Builder(context).size(size).color(color).margin(margin, margin).build()
    }

    /**
     * Same as createGridLayout, but the horizontal and vertical gaps are set apart.
     */
    fun createGridWithSpacing(
        context: Context,
        spanCount: Int,
        padding: Int,
        spacingHorizontal: Int,
        spacingVertical: Int
    ): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration.Builder(context)
            .setSpanCount(spanCount)
            .setPadding(padding)
            .setSpacing(spacingHorizontal, spacingVertical)
            .build()
    }

    fun createHorizontalLinearLayout(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * orientation is passed straight to StaggeredGridLayoutManager.
     */
    fun createStaggeredLayout(spanCount: Int, orientation: Int): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(spanCount, orientation)
    }

    /**
     * Gaps of [spacing] pixels between items, filled with [color]: the form its caller passes.
     */
    fun createDecoratedGridLayout(
        context: Context, spacing: Int = 0, color: Int = 0
    ): RecyclerView.ItemDecoration {
        return SpacingItemDecoration.Builder(context)
            .setSpacing(spacing, spacing)
            .setColor(color)
            .build()
    }

    /**
     * Separate horizontal and vertical gaps with SpacingItemDecoration.
     */
    fun createDecoratedGridWithSpacing(
        context: Context,
        spanCount: Int,
        padding: Int,
        spacingHorizontal: Int,
        spacingVertical: Int
    ): RecyclerView.ItemDecoration {
        return SpacingItemDecoration.Builder(context)
            .setSpanCount(spanCount)
            .setPadding(padding)
            .setSpacing(spacingHorizontal, spacingVertical)
            .build()
    }

    fun createVerticalLinearLayout(context: Context): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
