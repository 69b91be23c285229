package com.velviza.shangnaxue.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import app.databinding.WebViewBinding2
import app.share.AppScheme
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.ui.webview.BaseWebView

class AppWebViewActivity: BaseActivity() {

    private lateinit var mBinding: WebViewBinding2

    fun initWebView() {
        val title = intent.extras?.getString("webview_title")
        if (!title.isNullOrEmpty()) {
            mBinding.navBar.setTitle(title)
        }
        // A missing extra becomes an empty string, which still goes through appendQuery and
        // loadUrl.
        var url = intent.extras?.getString("webview_url").orEmpty()
        val params = hashMapOf<String, Any>(
            "lat" to LocationManager2.latitude,
            "lng" to LocationManager2.longitude
        )
        url = AppScheme.appendQuery(url, params)
        mBinding.webView.webViewClient = object: BaseWebView.BaseWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.isNotEmpty()) {
                    // runCatching swallows parse errors, so a malformed URL falls through to the
                    // default handling below.
                    runCatching {
                        val parsedUri = Uri.parse(url)
                        when (parsedUri.scheme) {
                            "snx" -> {
                                when (parsedUri.host) {
                                    "app" -> {
                                        if (parsedUri.path == "/back") {
                                            val msg = parsedUri.getQueryParameter("msg")
                                            val isRefresh = parsedUri.getQueryParameter("isRefresh")
                                            val result = Intent().apply {
                                                putExtra("msg", msg)
                                                putExtra("isRefresh", isRefresh)
                                            }
                                            this@AppWebViewActivity.setResult(RESULT_OK, result)
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached in every case, including after finish, so the base client always sees
                // the URL.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        mBinding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = WebViewBinding2.inflate(layoutInflater)
        setContentView(mBinding.root)

        initWebView()
    }
}
