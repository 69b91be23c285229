package com.velviza.shangnaxue.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.databinding.ActivityWebBinding
import app.share.AppScheme
import app.ui.support.LocationManager2
import com.tencent.smtt.sdk.WebView
import com.velviza.shangnaxue.ui.webview.BaseX5WebView

class AppX5WebViewActivity : BaseActivity() {

    private lateinit var mBinding: ActivityWebBinding

    fun initWebView() {
        val title = intent.extras?.getString("webview_title")
        if (!title.isNullOrEmpty()) {
            mBinding.navigationBar.setTitle(title)
        }
        // An absent extra yields an empty string, which is still decorated and loaded.
        var url = intent.extras?.getString("webview_url").orEmpty()
        val params = hashMapOf<String, Any>(
            "lat" to LocationManager2.latitude,
            "lng" to LocationManager2.longitude
        )
        url = AppScheme.appendQuery(url, params)
        mBinding.webView.webViewClient = object : BaseX5WebView.TouchWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.isNotEmpty()) {
                    // Any exception from parsing or building the result is caught here, so the
                    // default handling below still runs.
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
                                            this@AppX5WebViewActivity.setResult(RESULT_OK, result)
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Always delegated, even after finish, so the base X5 client still handles the
                // URL.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        mBinding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initWebView()
    }

}
