/*
 * Walks up from a view through each ancestor until a null parent ends the sequence.
 */
package app.view

import android.view.View
import android.view.ViewParent

fun View.parentSequence(): Sequence<ViewParent> {
    return generateSequence(parent) { it.parent }
}
