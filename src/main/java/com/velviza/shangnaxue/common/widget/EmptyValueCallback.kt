package com.velviza.shangnaxue.common.widget

import android.webkit.ValueCallback

/**
 * Ignores the result of removing cookies.
 */
object EmptyValueCallback : ValueCallback<Boolean> {
    /**
     * The result of removeAllCookies is deliberately ignored; the value may be null.
     */
    override fun onReceiveValue(value: Boolean?) {

    }

}
