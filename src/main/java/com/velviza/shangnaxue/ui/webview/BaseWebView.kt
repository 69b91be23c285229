package com.velviza.shangnaxue.ui.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.share.UrlRouter

class BaseWebView : WebView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true
            // The suffix is added to the platform default, so pages loaded here can recognise the
            // app from the User-Agent header.
            userAgentString = "$userAgentString androidsnx"
            useWideViewPort = true

            domStorageEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            // The comparison is strict, so API 22 and above block mixed content; on API 21 the
            // mode stays at the platform default.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode =
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW //https页面不允许调用http
            }
            blockNetworkImage = false
            loadWithOverviewMode = true
        }
        // This default client has no listener, so touch URLs fall through to UrlRouter until a
        // caller installs a client that has one.
        webViewClient = BaseWebViewClient()
        webChromeClient = BaseWebChromeClient()
    }

    /**
     * Repeats the first constructor's setup, so a settings change must be made in both.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true
            userAgentString = "$userAgentString androidsnx"
            useWideViewPort = true
            domStorageEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode =
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW //https页面不允许调用http
            }
            blockNetworkImage = false
            loadWithOverviewMode = true
        }
        webViewClient = BaseWebViewClient()
        webChromeClient = BaseWebChromeClient()
    }

    open class BaseWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * With a null listener, touch URLs get no special handling and go to UrlRouter like any other.
     */
    open class BaseWebViewClient(private val listener: WebTouchListener? = null) : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            //判断是否是主框架
            if (request.isForMainFrame) {
                // Only a main-frame failure replaces the page with a blank one; failed
                // subresources are only logged.
                view.loadUrl("about:blank")
            }
            Log.d("onReceivedError", "url:" + request.url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        /**
         * Returning true stops the WebView from loading the URL itself; each touch URL is consumed
         * after its callback runs.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (listener != null) {
                when (url) {
                    "snx://app/touch/onTouchStart" -> {
                        listener.onTouchStart()
                        return true
                    }
                    "snx://app/touch/onTouchMove" -> {
                        listener.onTouchMove()
                        return true
                    }
                    "snx://app/touch/onTouchEnd" -> {
                        listener.onTouchEnd()
                        return true
                    }
                }
            }

            return UrlRouter.shouldOverrideUrlLoading(view, url)
        }
    }

    fun destroyWebView() {

        try {
            val cookieManager = CookieManager.getInstance()
            // CookieManager is a process-wide singleton, so this clears cookies for every WebView
            // in the app; removal is asynchronous, and flush writes the cookie store to disk.
            cookieManager.removeAllCookies { }
            cookieManager.flush()
            stopLoading()
            // The chrome client is detached before destroy so that no further callbacks reach it.
            webChromeClient = null
            clearCache(true)
            destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface WebTouchListener {

        fun onTouchStart()

        fun onTouchMove()

        fun onTouchEnd()
    }
}
