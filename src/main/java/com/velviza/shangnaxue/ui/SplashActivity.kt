/*
 * Shows the splash screen and decides where to go next. If the service agreement is already
 * stored, it either shows the cached ad in a SplashAdView and opens HomeActivity when the ad
 * finishes, or waits two seconds and then opens it. Otherwise, once the activity is resumed and a
 * second has passed, it shows the privacy dialog. Accepting stores the agreement, initializes the
 * SDKs and opens home after one second. Declining closes the activity. Immersive window mode is
 * applied again on start and on every focus change.
 */
package com.velviza.shangnaxue.ui

import app.ad.AdCache
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.ui.ad.SplashAdView
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import app.databinding.ActivityDetailBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.address.UserPrefs
import app.share.AppInfo
import app.ui.support.PrivacyDialog

class SplashActivity : BaseActivity() {
    private lateinit var mBinding: ActivityDetailBinding

    /**
     * 并不能及时取消上一次的启动Activity的任务
     */
    private fun goHome(delayTime: Long = 0) {
        // launchWhenResumed suspends the block whenever the activity drops below resumed, so the
        // delay and the start of HomeActivity only go forward in the foreground. finish() takes
        // the splash off the back stack.
        lifecycleScope.launchWhenResumed {
            if (delayTime > 0) {
                delay(delayTime)
            }
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView inflates the layout, or the views will not
        // pick it up.
        setTheme(R.style.AppTheme_Splash)

        mBinding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        // 隐私政策才需要询问
        if (UserPrefs.isServiceAgreed) {
            if (AdCache.hasCachedAd()) {
                val adModel = UserPrefs.adModel
                val splashView = SplashAdView(this)
                mBinding.frameContainer.addView(splashView)
                // There is no delay here, so the ad's own display time takes the place of the
                // two-second wait used in the no-ad branch.
                splashView.onAdDisplayFinished = {
                    goHome()
                }

                splashView.setData(adModel)
            }else {
                // 2 * 1000 gives a 2000 ms wait before home opens.
                goHome(2 * 1000)
            }
        } else {
            lifecycleScope.launchWhenResumed {
                delay(1000)
                //弹框询问隐私政策
                val dialog = PrivacyDialog(this@SplashActivity)
                // The result is a Boolean, and true means the user accepted.
                dialog.onResult = {
                    if (it) {
                        // The agreement is saved before App.initSdks runs, so later
                        // launches skip the dialog and go straight to the ad or the delayed home
                        // page.
                        UserPrefs.isServiceAgreed = true
                        App.initSdks()
                        // 进入主页，有延迟
                        lifecycleScope.launch {
                            delay(1000)
                            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                            finish()
                        }
                    } else {
                        // Declining closes the splash and does not open the home page.
                        finish()
                    }
                }

                dialog.show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AppInfo.setImmersiveWindow(window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode is applied again each time the window gets focus back, for example after
        // the privacy dialog closes.
        AppInfo.setImmersiveWindow(window)
    }
}
