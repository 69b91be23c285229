/*
 * Shows a non-cancellable consent dialog whose body text links to two in-app pages and whose two
 * buttons report the user's choice through onResult. onCreate builds the view and the styled text.
 * The caller sets onResult before the user taps, and each button calls it once and then dismisses
 * the dialog.
 */
package app.ui.support

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.databinding.ScrollPanelBinding
import app.share.AppInfo
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.settings.CustomerServiceActivity
import com.velviza.shangnaxue.ui.settings.PrivacyActivity

class PrivacyDialog(context: Context) : Dialog(context, R.style.NoFrameDialog) {

	private lateinit var binding: ScrollPanelBinding
	/**
	 * Defaults to doing nothing, so if it is never set a tap just closes the dialog.
	 */
	var onResult: (Boolean) -> Unit = {}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		requestWindowFeature(Window.FEATURE_NO_TITLE)

		binding = ScrollPanelBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val dialogWindow: Window? = this.getWindow()
		val lp: WindowManager.LayoutParams? = dialogWindow?.getAttributes()

		lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
		lp?.width = WindowManager.LayoutParams.MATCH_PARENT

		dialogWindow?.setAttributes(lp)

		window?.setBackgroundDrawableResource(R.color.translucent_dim_layer)
		setCanceledOnTouchOutside(false)
		// Back presses and outside touches are both blocked, so the two buttons are the only way
		// out.
		setCancelable(false)

		// The title view acts as decline and the subtitle view as accept.
		binding.titleView.setOnClickListener { onCancelClick(it) }
		binding.subtitleView.setOnClickListener { onConfirmClick(it) }

		val ss = SpannableString("本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。\n" +
			"您可以阅读《用户协议》和《隐私政策》了解详细信息,如您同意,请点击\"同意\"开始接受我们的服务。")

		// Span offsets are character indexes into the literal above, so editing the text means
		// moving all four ranges together.
		ss.setSpan(object : ClickableSpan() {
			override fun updateDrawState(ds: TextPaint) { ds.isUnderlineText = false }
			override fun onClick(widget: View) {
				val bundle = Bundle()
				// Only this link sends an extra, from_startup = true. The privacy page is opened
				// without one.
				bundle.putBoolean("from_startup", true)
				val intent = Intent(context, CustomerServiceActivity::class.java)
				intent.putExtras(bundle)
				context.startActivity(intent)
			}
		}, 69, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)), 69, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

		ss.setSpan(object : ClickableSpan() {
			override fun updateDrawState(ds: TextPaint) { ds.isUnderlineText = false }
			override fun onClick(widget: View) { context.startActivity(Intent(context, PrivacyActivity::class.java)) }
		}, 76, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)), 76, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

		// LinkMovementMethod routes taps to the ClickableSpans. Without it the links still render
		// but do nothing.
		binding.bodyView.movementMethod = LinkMovementMethod.getInstance()
		binding.bodyView.text = ss
	}

	/**
	 * Immersive mode is reapplied on start and on every focus change, not only once.
	 */
	override fun onStart() { super.onStart(); AppInfo.setImmersiveWindow(window) }
	override fun onWindowFocusChanged(hasFocus: Boolean) { super.onWindowFocusChanged(hasFocus); AppInfo.setImmersiveWindow(window) }

	private fun onConfirmClick(v: View) { onResult(true); dismiss() }
	private fun onCancelClick(v: View) { onResult(false); dismiss() }
}
