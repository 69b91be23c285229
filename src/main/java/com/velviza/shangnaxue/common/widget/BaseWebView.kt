/*
 * Provides a WebView that opens links inside itself, enables JavaScript and DOM storage, and
 * clears cookies and cache when torn down. The constructor installs InlineWebViewClient and
 * ProgressChromeClient. destroyWebView undoes that setup: it removes cookies, swaps the clients
 * and destroys the view, so it has to be the last call on the instance.
 */
package com.velviza.shangnaxue.common.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class BaseWebView : WebView {
    open class InlineWebViewClient : WebViewClient() {
        /**
         * Returning true after loading the URL into the same view keeps every link navigation
         * inside this WebView instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        /**
         * A main-frame resource error replaces the page with about:blank; failed subresources
         * leave the loaded page in place.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (!request.isForMainFrame) return
            //将页面变成空白页
            view.loadUrl("about:blank")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Open, and only delegates to the default; subclasses can override onProgressChanged to report
     * progress.
     */
    open class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Clears cookies and cache, detaches the clients and destroys the view.
     */
    fun destroyWebView() {
        try {
            val instance = CookieManager.getInstance()
            // The asynchronous removal result is discarded through EmptyValueCallback.
            instance.removeAllCookies(EmptyValueCallback)
            CookieManager.getInstance().flush()
            this.stopLoading()
            // Clients are detached before destroy, so teardown callbacks no longer reach the
            // inline client; a plain WebViewClient replaces it.
            webChromeClient = null
            webViewClient = WebViewClient()
            this.clearCache(true)
            this.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only this two-argument constructor exists, so the view is built from XML or with an explicit
     * AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val settings = settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.setSupportZoom(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true

        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        setWebViewClient(InlineWebViewClient())
        webChromeClient = ProgressChromeClient()
    }
}
