/*
 * A function object that shows each received message as a toast.
 */
package com.velviza.shangnaxue.ui.search

import app.ui2.showToast

object ShowToastAction : ((String) -> Unit) {
    override operator fun invoke(message: String) {
        message.showToast()
    }
}
