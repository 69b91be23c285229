/*
 * A shared activity base that gives each screen a loading indicator, built on first access, and a
 * helper that closes the soft keyboard.
 */
package com.velviza.shangnaxue.base

import androidx.appcompat.app.AppCompatActivity
import app.share.AppInfo
import dialog.LoadingIndicator

/**
 * Base of the app's screens, with the loading indicator that they show while a request runs.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Lazy, so it is built from this activity on first use.
     */
    val mLoading: LoadingIndicator by lazy {
        LoadingIndicator.create(this)
    }

    /**
     * Hides the soft keyboard from the view that has the focus, if any.
     */
    fun hideInput() {
        currentFocus?.let { AppInfo.hideKeyboard(it, this) }
    }
}
