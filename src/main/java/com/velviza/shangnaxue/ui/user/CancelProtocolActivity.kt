/*
 * Shows the cancellation agreement text bundled as the asset customer/cancel.txt. The file is read
 * into one string on the IO dispatcher. The text view is then set back on the main thread inside
 * the lifecycle scope.
 */
package com.velviza.shangnaxue.ui.user

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.TitleBarBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStreamReader

class CancelProtocolActivity : BaseActivity() {
    private lateinit var binding: TitleBarBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TitleBarBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        loadProtocolText()
    }

    private fun loadProtocolText() {
        // The block waits until the activity is at least resumed before it starts reading.
        lifecycleScope.launchWhenResumed {
            val content = withContext(Dispatchers.IO) {
                val inputStream = assets.open("customer/cancel.txt")
                InputStreamReader(inputStream).readText()
            }
            binding.titleText.text = content
        }
    }
}
