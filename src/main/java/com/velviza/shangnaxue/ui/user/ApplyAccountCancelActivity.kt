/*
 * Lets the user file an account cancellation request. A checkbox, which can also be toggled by
 * tapping the whole content area, turns the submit text view on or off. Tapping submit calls the
 * view model's submitCancel. The view model's loading, result and error streams then drive the
 * progress indicator, a success dialog or a toast. The agreement link opens
 * CancelProtocolActivity.
 */
package com.velviza.shangnaxue.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.ItemLayoutBinding
import dialog.MessageDialog
import app.event.EventObserver
import app.ui2.showToast

class ApplyAccountCancelActivity : BaseActivity() {
    private lateinit var binding: ItemLayoutBinding
    private val viewModel: ApplyAccountCancelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bind
        binding = ItemLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeViewModel()

        bindListeners()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { show ->
            updateLoading(show)
        }
        // Each result arrives wrapped in an Event. True opens a dialog whose only button dismisses
        // it and finishes this activity. False shows a retry toast instead.
        viewModel.resultLiveData.observe(this, EventObserver {
            if (it == true) {
                MessageDialog.Builder(this@ApplyAccountCancelActivity)
                    .setMessage("申请成功")
                    .setTitle("您已完成注销帐号申请，工作人员会在15个工作日内完成相关工作\n如有疑问请添加示例客服微信号 \"example_service\"进行咨询")
                    .setNegativeButton("确定") { dialog ->
                        dialog.dismiss()
                        finish()
                    }
                    .build()
                    .apply {
                        // Back-press and outside-touch cancelling are turned off, so the button is
                        // the only way out, and it also closes the screen.
                        this.setCancelable(false)
                        this.setCanceledOnTouchOutside(false)
                        show()
                    }
            } else {
                "提交失败，请重试".showToast()
            }
        })
        viewModel.error.observe(this, EventObserver {
            it.showToast()
        })
    }

    private fun updateLoading(show: Boolean) {
        mLoading.setShowing(show)
    }

    private fun bindListeners() {
        // Checking the box enables the submit view and gives it the active background. Unchecking
        // disables it, so submitCancel cannot be triggered.
        binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
            binding.titleText.isEnabled = isChecked
            binding.titleText.setBackgroundResource(
                if (isChecked) R.drawable.shape_radius_exam else R.drawable.shape_radius_exam_d
            )
        }
        // 点击整个区域
        binding.contentLayout.setOnClickListener {
            // Setting isChecked fires the listener above, so tapping the area also updates the
            // submit button.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
        // 协议
        binding.subtitleText.setOnClickListener {
            startActivity(Intent(this, CancelProtocolActivity::class.java))
        }
        // 提交
        binding.titleText.setOnClickListener {
            viewModel.submitCancel()
        }
    }
}
