/*
 * Shows an account security screen where tapping the title view opens the account-cancellation
 * application screen.
 */
package com.velviza.shangnaxue.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.TitleBarBinding
import com.velviza.shangnaxue.base.BaseActivity

class AccountSecurityActivity : BaseActivity() {
    private lateinit var binding: TitleBarBinding

    private fun onCancelAccountClick(view: View) {
        startActivity(Intent(this, ApplyAccountCancelActivity::class.java))
        // Finishing here removes this screen from the back stack, so backing out of the
        // cancellation screen skips it.
        finish()
    }

    private fun initListeners() {
        binding.title.setOnClickListener(::onCancelAccountClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TitleBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }
}
