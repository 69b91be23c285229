/*
 * Shows the customer service text on a screen with a back-navigating title bar. The text comes
 * from the bundled asset customer/service.txt, which is read on the IO dispatcher and then placed
 * in titleText.
 */
package com.velviza.shangnaxue.ui.settings

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.ActivityFeedbackBinding
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerServiceActivity : BaseActivity() {

    lateinit var mBinding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupView()
    }

    fun setupView() {
        mBinding.navigationBar.onBackClickListener = { finish() }
        mBinding.navigationBar.setTitle(getString(R.string.customer_service))

        // launchWhenResumed starts the block only once the activity is resumed, and suspends it
        // while the activity is below that state. The text therefore appears on first resume, not
        // in onCreate.
        lifecycleScope.launchWhenResumed {
            // The service text is read from the bundled assets off the main thread
            val text = withContext(Dispatchers.IO) {
                // readText returns the whole file as one string. The reader uses the platform
                // default charset, because no charset is given.
                InputStreamReader(assets.open("customer/service.txt")).readText()
            }
            mBinding.titleText.text = text
        }
    }

}
