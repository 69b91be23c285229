/*
 * Shows a fixed web article in a WebView from ActivityWebBinding2. Hilt handles injection through
 * its generated base class. The WebView is destroyed before the activity finishes its own
 * onDestroy.
 */
package com.velviza.shangnaxue.ui.settings

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityWebBinding2

@AndroidEntryPoint
class PrivacyActivity : Hilt_PrivacyActivity() {

    lateinit var binding: ActivityWebBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.loadUrl("https://h5.app.example/article/articleShow?articleId=1435801367613591553")
    }

    override fun onDestroy() {
        // The WebView is torn down before super.onDestroy, while the binding is still in place.
        binding.webView.destroyWebView()
        super.onDestroy()
    }

}
