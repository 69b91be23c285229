/*
 * Rebuilds the rounded rectangle from the view's current width and height on every outline
 * request, so the outline follows size changes.
 */
package widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's outline with [radius] pixels; the view clips to it when clipToOutline is set.
 */
class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
