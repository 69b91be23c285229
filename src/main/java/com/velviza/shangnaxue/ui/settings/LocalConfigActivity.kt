/*
 * Debug-style panel that shows the current host environment, the app version, and the stored
 * openid, session and user id. Tapping the environment label writes a new host value, logs out and
 * restarts the app after a pause. Tapping any of the three identifier labels copies its value to
 * the clipboard with its own toast.
 */
package com.velviza.shangnaxue.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.StatsPanelBinding
import app.address.UserPrefs
import app.network.AppConfig
import app.share.AppInfo
import app.ui2.copyToClipboard
import kotlinx.coroutines.delay

class LocalConfigActivity : AppCompatActivity() {

    lateinit var mBinding: StatsPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = StatsPanelBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupView()
    }

    fun setupView() {
        // The label text is chosen from whether AppConfig reports the test environment.
        mBinding.countText.text =
            if (AppConfig.isTestEnv()) "切到测试环境" else "切到正式环境"

        // Switches the host environment, logs out and restarts the app
        mBinding.countText.setOnClickListener {
            // The stored value flips on the current state: 2 while in the test environment,
            // otherwise 1.
            UserPrefs.setHostEnv(if (AppConfig.isTestEnv()) 2 else 1)
            UserPrefs.logout()

            // The one-second delay runs only while the activity is resumed. If the user leaves the
            // screen, the restart waits until it resumes.
            lifecycleScope.launchWhenResumed {
                delay(1000)
                AppInfo.restartApp(this@LocalConfigActivity)
            }
        }

        // The version name and code are joined into one line, such as "v1.0  build 7".
        mBinding.statusText.text = "v${AppInfo.getVersionName(this)}  build ${
            AppInfo.getVersionCode(this)
        }"

        mBinding.subtitleText.apply {
            text = "openid: ${UserPrefs.openid}"
            setOnClickListener {
                UserPrefs.openid.copyToClipboard(this@LocalConfigActivity, "openid复制成功")
            }
        }

        mBinding.priceText.apply {
            text = "session: ${UserPrefs.session}"
            setOnClickListener {
                UserPrefs.session.copyToClipboard(this@LocalConfigActivity, "session复制成功")
            }
        }

        mBinding.timeText.apply {
            text = "userid: ${UserPrefs.userUid}"
            setOnClickListener {
                UserPrefs.userUid.copyToClipboard(this@LocalConfigActivity, "uid复制成功")
            }
        }
    }

}
