/*
 * Shows a web page whose URL arrives in the intent extra "webview_url", with an optional
 * "webview_title" for the navigation bar. It replaces the BaseWebView default client with one that
 * hides the loading indicator when a page finishes. That client also swaps the visibility of the
 * web view and the root on page start and on main-frame errors. Tapping the root reloads the same
 * URL, and onDestroy hands teardown to destroyWebView.
 */
package com.velviza.shangnaxue.ui.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.webview.BaseWebView.BaseWebViewClient
import app.databinding.BaseWebViewBinding

class BaseWebViewActivity : com.velviza.shangnaxue.base.BaseActivity() {

    private lateinit var mBinding: BaseWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_web_view)
        mBinding.lifecycleOwner = this
        setupWebView()
    }

    private fun setupWebView() {
        val title = intent.extras?.getString("webview_title")

        // A missing or empty title leaves the navigation bar's title unchanged.
        if (!title.isNullOrEmpty()) {
            mBinding.navigationBar.setTitle(title)
        }

        mBinding.webView.apply {
            // This subclass has no touch listener and does not call super in onReceivedError, so
            // the blank-page load and logging of the base client are skipped; URL routing still
            // goes through UrlRouter.
            webViewClient = object : BaseWebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    mLoading.setShowing(false)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mBinding.webView.visibility = View.VISIBLE
                    mBinding.root.visibility = View.GONE
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // Only main-frame failures change visibility; failed images or scripts leave
                    // the page as it is.
                    if (request.isForMainFrame) {
                        mBinding.webView.visibility = View.GONE
                        mBinding.root.visibility = View.VISIBLE
                    }
                }
            }

            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
            }

        }

        loadPageFromIntent()
    }

    private fun loadPageFromIntent() {
        val url = intent.extras?.getString("webview_url")

        if (!url.isNullOrEmpty()) {
            // launchWhenResumed waits until the activity is resumed before showing the indicator,
            // while the load itself starts at once from onCreate.
            lifecycleScope.launchWhenResumed {
                mLoading.setShowing(true)
            }
            mBinding.webView.loadUrl(url)
            // The retry listener is set only when a URL exists, and it reloads that same URL.
            mBinding.root.setOnClickListener {
                mLoading.setShowing(true)
                mBinding.webView.loadUrl(url)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroyWebView runs after super.onDestroy, and the binding stays usable until then.
        mBinding.webView.destroyWebView()
    }
}
