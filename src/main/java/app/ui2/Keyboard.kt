/*
 * An extension on any Context that asks the input method service for the keyboard; SHOW_IMPLICIT
 * marks the request as not explicitly made by the user.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens the soft keyboard for the given view, which should already have the focus.
 */
fun Context.showInput(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
