/*
 * Provides a phone-and-password sign-in screen that can also run in a bind mode carrying a WeChat
 * openid. Text watchers on the two inputs decide whether the login button (sendCodeText) and the
 * code-request text (forgotText) are enabled, and clicks pass the typed values to LoginViewModel.
 * The activity observes the view model's LiveData for code-sent, success, error, loading and
 * pending-openid events. It responds by starting a 60-second cooldown, finishing with RESULT_OK,
 * showing toasts, toggling the loading view, or relaunching itself in bind mode. The sendingCode
 * flag is shared between the cooldown timer and the phone watcher, so the request control stays
 * disabled while the timer runs.
 */
package com.velviza.shangnaxue.ui.user

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.address.LoginViewModel
import app.address.UserPrefs
import databinding.ActivitySignInBinding
import app.share.WeChatApi
import app.ui2.showCustomToast
import app.ui2.showToast
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.base.BaseActivity
import com.velviza.shangnaxue.ui.settings.CustomerServiceActivity
import com.velviza.shangnaxue.ui.settings.PrivacyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.event.Event
import app.event.EventObserver

class SignInActivity : BaseActivity() {

    /**
     * True when launched with the "for_bind" extra; login then sends openId, and the agreement
     * check is skipped.
     */
    private var forBind = false
    private var openId = ""

    private lateinit var binding: ActivitySignInBinding

    private var countDownTimer: CountDownTimer? = null
    private lateinit var viewModel: LoginViewModel
    /**
     * Set while the cooldown timer runs; updateClearButton reads it so that typing a valid phone
     * cannot re-enable the code request early.
     */
    private var sendingCode = false

    /**
     * Read from the view on every access, so it always reflects the current text; the password
     * comes from nameInput.
     */
    private val password get() = binding.nameInput.text.toString()
    private val phone get() = binding.phoneInput.text.toString()

    @Suppress("UNUSED_PARAMETER")
    fun onBackClick(view: View) {
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSubmitClick(view: View) {
        // Wired to forgotText in setupView, so this requests a verification code for the typed
        // phone.
        viewModel.sendCode(phone)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClearPhoneClick(view: View) {
        binding.phoneInput.setText("")
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSendCodeClick(view: View) {
        // Wired to sendCodeText. In bind mode the checkbox is hidden, so the agreement check is
        // skipped and the openid is sent with the credentials.
        if (forBind) {
            viewModel.login(phone, password, openId)
        } else {
            if (!isAgreementChecked()) return
            viewModel.login(phone, password)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onLoginClick(view: View) {
        if (!isAgreementChecked()) return

        // Runs on the IO dispatcher inside lifecycleScope, so the call is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { WeChatApi.loginWeChat() }
    }

    private fun onLoginSuccess(@Suppress("UNUSED_PARAMETER") event: Event<Boolean>) {
        hideInput()
        // RESULT_OK tells a caller that started this screen for a result that login succeeded.
        setResult(RESULT_OK)
        finish()
    }

    private fun onLoadingChanged(loading: Boolean) {
        mLoading.setShowing(loading)
    }

    private fun isAgreementChecked(): Boolean {
        if (!binding.agreeCheckBox.isChecked) {
            "请先勾选同意下方\n《服务协议》和《隐私政策》".showCustomToast(length = 0)
            return false
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // A missing extras bundle or a missing key both give false, which means normal sign-in
        // mode.
        forBind = intent.extras?.getBoolean("for_bind") ?: false
        if (forBind) {
            binding.eyeIcon.visibility = View.GONE
            binding.registerText.visibility = View.VISIBLE
            binding.arrowIcon.visibility = View.GONE
            binding.tipText.visibility = View.GONE
            binding.agreementText.visibility = View.GONE
            binding.agreeCheckBox.visibility = View.GONE
            binding.sendCodeText.text = getString(R.string.login)
            // Falls back to an empty string when the extra is absent.
            openId = intent.extras?.getString("openid") ?: ""
        }

        viewModel.message.observe(
            this,
            EventObserver {
                getString(R.string.code_has_been_sent).showToast()
                sendingCode = true
                setSendCodeEnabled(false)
                // Cancels any running cooldown, so a second code-sent event restarts the count
                // instead of running two timers at once.
                countDownTimer?.cancel()
                // 60-second cooldown before another code can be requested
                countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onFinish() {
                        sendingCode = false
                        binding.forgotText.text = getString(R.string.requesting_verification_code)
                        // Re-enables code requests only if the phone still has 11 characters.
                        setSendCodeEnabled(isPhoneValid())
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division floors the value, so 59,400 ms left shows as 59.
                        val time = millisUntilFinished / 1000
                        binding.forgotText.text = String.format(
                            getString(R.string.obtain_verify_code_after),
                            time.toString()
                        )
                    }
                }
                countDownTimer?.start()
            }
        )
        viewModel.loginSuccess.observe(this, { onLoginSuccess(it) })
        viewModel.error.observe(this, EventObserver { it.showToast() })
        viewModel.loading.observe(this, { onLoadingChanged(it) })
        // When the view model reports an openid that is pending binding, this opens a fresh
        // instance of this activity in bind mode with that openid. It then passes this class to
        // App.appState.finishActivities.
        viewModel.pendingOpenId.observe(
            this,
            EventObserver {
                val bundle = Bundle()
                bundle.putBoolean("for_bind", true)
                bundle.putString("openid", it)
                val intent = Intent(this, SignInActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                App.appState.finishActivities(SignInActivity::class.java)
            }
        )

        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops timer ticks from writing to binding after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun updateSubmitState() {
        setSubmitEnabled(isPhoneValid() && isPasswordValid())
    }

    private fun isPasswordValid(): Boolean {
        return password.length >= 6
    }

    private fun isPhoneValid(): Boolean {
        // Only the length is checked, so any 11 characters count as a phone number.
        return phone.length == 11
    }

    /**
     * Called after each phone edit. Besides the clear icon, it recomputes both buttons, because
     * the phone affects the login button and the code request.
     */
    private fun updateClearButton() {
        val valid = isPhoneValid()
        setSubmitEnabled(valid && isPasswordValid())
        setSendCodeEnabled((valid && !sendingCode))

        if (phone.isNotEmpty()) {
            if (binding.clearPhoneIcon.visibility == View.GONE) {
                binding.clearPhoneIcon.visibility = View.VISIBLE
            }
        } else {
            binding.clearPhoneIcon.visibility = View.GONE
        }
    }

    /**
     * Unlike setSubmitEnabled, this always re-applies the colour: primaryColor when enabled,
     * normalTextcolor when not.
     */
    private fun setSendCodeEnabled(enabled: Boolean) {
        binding.forgotText.isEnabled = enabled
        if (enabled) {
            binding.forgotText.setTextColor(
                ContextCompat.getColor(this, R.color.primaryColor)
            )
        } else {
            binding.forgotText.setTextColor(
                ContextCompat.getColor(this, R.color.normalTextcolor)
            )
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        // Skips redundant background changes. Because setupView sets isEnabled to false directly,
        // the first false call here does nothing, and the layout's own background stays until the
        // button is first enabled.
        if (enabled == binding.sendCodeText.isEnabled) {
            return
        }

        binding.sendCodeText.isEnabled = enabled
        if (enabled) {
            binding.sendCodeText.setBackgroundResource(R.drawable.login_button_blue)
        } else {
            binding.sendCodeText.setBackgroundResource(R.drawable.login_button_grey)
        }
    }

    private fun setupView() {
        // Both controls start disabled until the watchers see valid input.
        binding.sendCodeText.isEnabled = false
        binding.forgotText.isEnabled = false

        val text = SpannableString(getString(R.string.agreement_tip))
        val termSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(Intent(this@SignInActivity, CustomerServiceActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(Intent(this@SignInActivity, PrivacyActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The offsets are character positions in the agreement_tip string: 7 to 11 opens
        // CustomerServiceActivity, and 12 to the end opens PrivacyActivity. The string must be
        // long enough for these offsets, or setSpan throws.
        text.setSpan(termSpan, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(privacySpan, 12, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // One colour span covers both links and the character between them, from offset 7 to the
        // end.
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.primaryColor)),
            7,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = text
        // clearNameIcon closes the screen rather than clearing the name field.
        binding.clearNameIcon.setOnClickListener { onBackClick(it) }
        binding.forgotText.setOnClickListener { onSubmitClick(it) }
        binding.clearPhoneIcon.setOnClickListener { onClearPhoneClick(it) }
        binding.phoneInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateClearButton()
                }
            }
        )
        binding.nameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            }
        )
        binding.sendCodeText.setOnClickListener { onSendCodeClick(it) }

        // Hides the WeChat entry point when WeChat is not installed; in bind mode these views are
        // already hidden by onCreate.
        if (!WeChatApi.isWeChatInstalled()) {
            binding.arrowIcon.visibility = View.GONE
            binding.tipText.visibility = View.GONE
        }
        binding.arrowIcon.setOnClickListener { onLoginClick(it) }

        // Each value arriving here is passed to viewModel.verifyCode.
        UserPrefs.messageLiveData.observe(
            this,
            EventObserver {
                viewModel.verifyCode(it)
            }
        )
    }
}
