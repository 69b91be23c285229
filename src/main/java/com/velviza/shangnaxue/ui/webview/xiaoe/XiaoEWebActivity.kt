/*
 * Hosts a XiaoEWeb page in the cover layout and links it to the app's sign-in, token and share
 * features. Page script reaches the activity through the JS bridge listener, whose requests can
 * start viewModel.loadToken. The token comes back through LiveData, is synced into the web view
 * and triggers a reload; a failed load calls syncNot instead. Lifecycle, key, back and
 * activity-result events are forwarded to xiaoEWeb, so it must be built in onCreate.
 */
package com.velviza.shangnaxue.ui.webview.xiaoe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xiaoe.shop.webcore.core.XEToken
import com.xiaoe.shop.webcore.core.XiaoEWeb
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.data.entity.XEShare
import com.velviza.shangnaxue.ui.user.SignInActivity
import app.databinding.CoverNavBinding
import app.event.Event
import kotlinx.coroutines.launch
import app.address.UserPrefs
import app.share.ShareUtil

internal class XiaoEWebActivity : BaseActivity() {

    private val viewModel by viewModels<XiaoEViewModel>()
    private lateinit var xiaoEWeb: XiaoEWeb
    private lateinit var binding: CoverNavBinding
    /**
     * Set when a token is requested while no uid exists. onResume checks it after SignInActivity
     * returns, then clears it so later resumes do not load again.
     */
    private var pendingSignIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CoverNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered before xiaoEWeb is built. This works because LiveData delivers
        // only once the activity is started, which is after onCreate returns.
        observeViewModel()
        initWebView()
    }

    private fun observeViewModel() {
        viewModel.tokenLiveData.observe(this, ::onTokenChanged)
        viewModel.loadFailEvent.observe(this, ::onLoadFailed)
    }

    private fun onTokenChanged(token: XEToken) {
        xiaoEWeb.sync(token)
        xiaoEWeb.reload()
    }

    private fun onLoadFailed(event: Event<Unit>) {
        xiaoEWeb.syncNot()
    }

    private fun initWebView() {
        val urlFromExtra = intent.getStringExtra("webview_url")
        // The extra wins when it is non-empty. With no extra and data ending in ?url=X, X loads;
        // with neither, an empty string is passed to loadUrl.
        val targetUrl = if (!urlFromExtra.isNullOrEmpty()) {
            urlFromExtra
        } else intent?.data?.getQueryParameter("url") ?: ""

        xiaoEWeb = XiaoEWeb.with(this)
            .setWebParent(binding.coverLayout, FrameLayout.LayoutParams(-1, -1)).useDefaultUI()
            .useDefaultTopIndicator(resources.getColor(R.color.icon)).buildWeb()
            .loadUrl(targetUrl)
        xiaoEWeb.setJsBridgeListener(this::handleJsCallback)
        binding.coverImage.setOnClickListener(this::onShareClick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        xiaoEWeb.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (xiaoEWeb.handlerKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onBackPressed() {
        if (xiaoEWeb.canGoBack()) {
            xiaoEWeb.handlerBack()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        xiaoEWeb.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        xiaoEWeb.onDestroy()
    }

    private fun handleJsCallback(type: Int, response: JsCallbackResponse) {
        when (type) {
            1 -> share(response.responseData)
            // Without a uid, the token load is deferred until sign-in completes; otherwise the
            // token is requested at once.
            2 -> if (!UserPrefs.hasUserUid()) {
                startActivity(Intent(this, SignInActivity::class.java))
                pendingSignIn = true
            } else {
                viewModel.loadToken()
            }
            3 -> {
                xiaoEWeb.syncNot()
                viewModel.prefetchMallStatus()
            }
            4 -> {
                // 修改顶部栏
                binding.navBar.setTitle(response.responseData)
                // Each title update re-checks the current URL path. The share image shows for
                // /v2/course/alive, /content_page or /teambuy/details, and a null path hides it.
                updateBarVisibility(xiaoEWeb.url)
            }
        }
    }

    private fun onShareClick(view: View) {
        xiaoEWeb.share()
    }

    private fun updateBarVisibility(url: String) {
        val path = Uri.parse(url).path.orEmpty()
        binding.coverImage.visibility = if (path.contains("/v2/course/alive")
            || path.contains("/content_page")
            || path.contains("/teambuy/details")) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun share(body: String) {
        // Gson leaves fields that are absent from the JSON null, hence orEmpty on each field
        // passed below.
        val share = Gson().fromJson(body, XEShare::class.java)
        lifecycleScope.launch {
            ShareUtil.shareWebpageToSession(
                this@XiaoEWebActivity,
                share.share_link.orEmpty(),
                share.share_title.orEmpty(),
                share.share_content.orEmpty(),
                share.share_image.orEmpty()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        xiaoEWeb.onResume()
        if (pendingSignIn && UserPrefs.hasUserUid()) {
            pendingSignIn = false
            viewModel.loadToken()
        }
    }
}
