/*
 * Provides app-wide helpers for the clipboard, dialing, toasts and URL coding, most using App.app
 * as the default context. The receiver-less toast functions forward to the String? extensions, and
 * the custom toast inflates R.layout.custom_toast into a centered Toast.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * @param message 为 null 不显示提示，否则显示提示，自定义内容会显示提示。
 */
fun CharSequence.copyToClipboard(context: Context = App.app, message: String? = "") {
    // The receiver is copied as unlabelled plain text. If the clipboard service is missing, the
    // copy is skipped but the toast still shows.
    context.run {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(ClipData.newPlainText(null, this@copyToClipboard))
        message?.showCustomToast()
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun dialPhone(phone: String?, context: Context) {
    // Null or empty numbers return silently. A failed start, such as no dialer activity, is only
    // logged.
    if (phone.isNullOrEmpty()) return
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel:$phone")
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 展示 Toast，默认为短时长。
 *
 * @param context 使用哪个 context 展示消息。
 */
fun String?.showToast(context: Context = App.app, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, length).show()
}

/**
 * 展示 Toast，供没有接收者的调用。
 */
fun showToast(message: String?) = message.showToast()

/**
 * 展示自定义样式的 Toast，供没有接收者的调用。
 */
fun showCustomToast(message: String?) = message.showCustomToast()

/**
 * 展示自定义样式的 Toast，默认为短时长。
 */
fun String?.showCustomToast(context: Context = App.app, length: Int = Toast.LENGTH_SHORT) {
    // Inflated with a null parent, so the root's XML layout params are not applied.
    val layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
    layout.findViewById<TextView>(R.id.toast_text).text = this
    with(Toast(context)) {
        duration = length
        setGravity(Gravity.CENTER, 0, 0)
        view = layout
        show()
    }
}

/**
 * 根据 UTF-8 规范解码字符串。
 */
fun String?.urlDecode(): String = URLDecoder.decode(this, "UTF-8")

/**
 * Uses form URL encoding in UTF-8, so spaces become "+".
 */
fun String?.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
