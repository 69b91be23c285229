/*
 * Shows an about screen whose three views open customer service, the privacy page or feedback, and
 * whose label shows the app version. onCreate inflates the layout through data binding before it
 * calls initViews, because the click listeners and the version text need the binding to exist.
 */
package com.velviza.shangnaxue.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.address.UserPrefs
import app.databinding.NavigationTextBinding
import app.share.AppInfo
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.ui.settings.CustomerServiceActivity
import com.velviza.shangnaxue.ui.settings.FeedBackActivity
import com.velviza.shangnaxue.ui.settings.PrivacyActivity

class AboutUsActivity : BaseActivity() {
    private lateinit var binding: NavigationTextBinding

    private fun openCustomerService(view: View) {
        val intent = Intent(this, CustomerServiceActivity::class.java)
        startActivity(intent)
    }

    private fun openPrivacy(view: View) {
        val intent = Intent(this, PrivacyActivity::class.java)
        startActivity(intent)
    }

    private fun openFeedback(view: View) {
        // Feedback opens only when hasUserUid returns true. Otherwise the sign-in screen opens
        // instead, with no extra attached.
        if (UserPrefs.hasUserUid()) {
            val bundle = Bundle().apply {
                putInt("type", 2)
            }
            startActivity(Intent(this, FeedBackActivity::class.java).apply { putExtras(bundle) })
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    private fun initViews() {
        binding.detailView.setOnClickListener(::openCustomerService)
        binding.subtitleView.setOnClickListener(::openPrivacy)
        binding.titleView.setOnClickListener(::openFeedback)
        // A version name of 1.2.0 would display as v1.2.0.
        binding.actionView.text = "v" + AppInfo.getVersionName(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        // Setting the lifecycle owner lets binding expressions in the layout observe LiveData for
        // as long as this activity's lifecycle allows.
        binding.lifecycleOwner = this
        initViews()
    }
}
