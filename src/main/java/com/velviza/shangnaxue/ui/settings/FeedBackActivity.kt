/*
 * Feedback form screen. It counts typed characters, checks that the content is not empty, and
 * sends content and contact through FeedbackViewModel. The view model's loading, successLiveData
 * and error streams drive the UI. The view model reads the intent extras before setupView wires
 * the listeners and observers. A successful result swaps the form for the footer view.
 */
package com.velviza.shangnaxue.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.BaseActivity
import app.databinding.EditFormBinding
import app.ui2.showToast
import feedback.FeedbackViewModel
import app.event.EventObserver

class FeedBackActivity : BaseActivity() {

    lateinit var mBinding: EditFormBinding
    lateinit var mViewModel: FeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated through data binding, so mBinding stays typed as EditFormBinding
        // while being created from R.layout.activity_feed_back.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back)
        // Setting a lifecycle owner lets LiveData bound inside the layout update the views and
        // stop doing so when the activity is destroyed.
        mBinding.lifecycleOwner = this

        mViewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        mViewModel.readArguments(intent.extras)
        setupView()
    }

    fun setupView() {
        mBinding.navigationBar.setTitle("问题反馈")
        mBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A null sequence counts as 0. Typing "hello" shows "5/200". The 200 is only part
                // of the label, and this listener does not truncate the input.
                val size = p0?.length ?: 0
                mBinding.thirdLabel.text = "$size/200"
            }
        })

        mBinding.fifthLabel.setOnClickListener {
            val content = mBinding.passwordInput.text.toString()
            // Only a completely empty string is refused, so text made of spaces is still
            // submitted.
            if (content.isEmpty()) {
                showToast("提交内容不可为空")
                return@setOnClickListener
            }
            // An empty contact field is still passed on unchanged.
            val contact = mBinding.emailInput.text.toString()
            mViewModel.submitFeedback(content, contact)
            // The keyboard is hidden right after submit, while the result still arrives through
            // successLiveData.
            hideInput()
        }

        // fourthLabel closes the screen without submitting.
        mBinding.fourthLabel.setOnClickListener {
            finish()
        }

        mViewModel.apply {
            loading.observe(this@FeedBackActivity) {
                // The loading flag shows or hides the base activity's mLoading indicator.
                mLoading.setShowing(it)
            }

            // After a successful submit the form is replaced by the result view
            successLiveData.observe(this@FeedBackActivity) {
                // The comparison with true also covers a null value. A false or null result leaves
                // the form visible.
                if (it == true) {
                    mBinding.contentLayout.visibility = View.GONE
                    mBinding.footerLayout.visibility = View.VISIBLE
                }
            }

            // Each error message from the view model is shown as a toast.
            error.observe(this@FeedBackActivity, EventObserver { message ->
                showToast(message)
            })
        }
    }
}
