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
     * Equal spacing on both axes; with the defaults, span count, padding and spacing are all 0.
     */
    fun createGridLayout(
        context: Context, spanCount: Int = 0, padding: Int = 0, spacing: Int = 0
    ): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration.Builder(context)
            .setSpanCount(spanCount)
            .setPadding(padding)
            .setSpacing(spacing, spacing)
            .build()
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
     * Like createGridLayout, but builds SpacingItemDecoration instead of
     * GridSpacingItemDecoration.
     */
    fun createDecoratedGridLayout(
        context: Context, spanCount: Int = 0, padding: Int = 0, spacing: Int = 0
    ): RecyclerView.ItemDecoration {
        return SpacingItemDecoration.Builder(context)
            .setSpanCount(spanCount)
            .setPadding(padding)
            .setSpacing(spacing, spacing)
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
