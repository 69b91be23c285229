/*
 * Shows the HTML passed in the "html_content" extra inside the layout's web view, under a title
 * bar whose back button acts like the system back. Before loading, it turns JavaScript on and
 * turns wide viewport, DOM storage and app cache off.
 */
package com.velviza.shangnaxue.ui.school

import android.os.Bundle
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.share.wrapHtml
import com.velviza.shangnaxue.databinding.ActivityAbbrevBinding

class AbbrevActivity : BaseActivity() {
    private lateinit var mBinding: ActivityAbbrevBinding
    private var mHtmlContent: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
            .setContentView<ViewDataBinding>(this, R.layout.activity_abbrev)
        mBinding = binding as ActivityAbbrevBinding
        mBinding.lifecycleOwner = this
        // A missing extra becomes an empty string, so the page load still runs.
        mHtmlContent = intent.getStringExtra("html_content")?:""
        mBinding.titleBar.onBackClickListener = { onBackPressed() }
        mBinding.titleBar.setTitle("招生简章")
        val settings: WebSettings = mBinding.webView.settings
        settings.useWideViewPort = false
        settings.domStorageEnabled = false
        settings.setAppCacheEnabled(false)
        settings.javaScriptEnabled = true
        // No base URL or history URL is given; the content is passed through wrapHtml and loaded
        // as UTF-8 HTML.
        mBinding.webView.loadDataWithBaseURL(null, mHtmlContent.wrapHtml(), "text/html;charset=utf-8", "UTF-8", null)
    }
}
