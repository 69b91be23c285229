/*
 * Shows each error message it receives as a toast.
 */
package com.velviza.shangnaxue.ui.homepage

import app.ui2.showToast

internal object PersonalFragmentLoginObserver : (String) -> Unit {
    override fun invoke(msg: String) {
        msg.showToast()
    }
}
