/*
 * Opens the address given in the "webview_url" extra in a web view. The navigation bar's back
 * action finishes the activity, and the web view is destroyed in onDestroy.
 */
package com.velviza.shangnaxue.ui.articles

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.WebBaseBinding

class ArticleWebViewActivity : BaseActivity() {

    lateinit var mBinding: WebBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_web_view)
        mBinding.lifecycleOwner = this
        setUpView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.destroyWebView()
    }

    fun setUpView() {
        mBinding.navigationBar.onBackClickListener = {
            finish()
        }
        loadUrlFromIntent()
    }

    fun loadUrlFromIntent() {
        var linkUrl = intent.extras?.getString("webview_url")
        // A missing or empty extra leaves the web view without a page and shows no error.
        if (linkUrl != null && linkUrl.isNotEmpty()) {
            mBinding.webView.loadUrl(linkUrl)
        }
    }
}
