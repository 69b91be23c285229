package com.velviza.shangnaxue.ui.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BaseX5WebView : WebView {

    /**
     * Constructor used for XML inflation; every setting is applied here before any URL can load.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        val settings = getSettings()
        settings.setJavaScriptEnabled(true) // 允许js脚本
        settings.setDefaultTextEncodingName("UTF-8") // 设置编码格式
        settings.setSupportZoom(true) // 支持缩放
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Appends to the engine's existing agent string rather than replacing it, so pages see the
        // default agent followed by the app token.
        settings.userAgentString = settings.userAgentString + " androidsnx"
        // 自适应
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        if (Build.VERSION.SDK_INT > 21) {
            // never allow mixed content
            settings.mixedContentMode = 1
        }
        settings.blockNetworkImage = false // 是否加载网络图片
        settings.loadWithOverviewMode = true
        // A new client pair is created for each view, so no handler state is shared between
        // instances.
        webViewClient = TouchWebViewClient()
        webChromeClient = ProgressChromeClient()
    }

    /**
     * Three-argument form for callers that pass a default style attribute; it applies exactly the
     * same setup.
     */
    constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(
        context,
        attributeSet,
        style
    ) {
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        val settings = getSettings()
        settings.setJavaScriptEnabled(true) // 允许js脚本
        settings.setDefaultTextEncodingName("UTF-8") // 设置编码格式
        settings.setSupportZoom(true) // 支持缩放
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.userAgentString = settings.userAgentString + " androidsnx"
        // 自适应
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        if (Build.VERSION.SDK_INT > 21) {
            // never allow mixed content
            settings.mixedContentMode = 1
        }
        settings.blockNetworkImage = false // 是否加载网络图片
        settings.loadWithOverviewMode = true
        webViewClient = TouchWebViewClient()
        webChromeClient = ProgressChromeClient()
    }

    /**
     * Passes every progress update straight to the base client and adds no behavior.
     */
    internal open class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    interface TouchListener {
        fun onTouchStart()
        fun onTouchMove()
        fun onTouchEnd()
    }

    internal open class TouchWebViewClient @JvmOverloads constructor(private val touchListener: TouchListener? = null) :
        WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // Only main-frame failures blank the page, so a failed subresource such as an image is
            // just logged and leaves a working page in place.
            if (req.isForMainFrame) {
                view.loadUrl("about:blank")
            }
            Log.d("onReceivedError", "url:${req.url}")
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (touchListener != null) {
                when (url) {
                    "snx://app/touch/onTouchStart" -> {
                        touchListener.onTouchStart()
                        return true;
                    }
                    "snx://app/touch/onTouchMove" -> {
                        touchListener.onTouchMove()
                        return true;
                    }
                    "snx://app/touch/onTouchEnd" -> {
                        touchListener.onTouchEnd()
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
