/*
 * Builds a message dialog with a title, a message and up to two buttons. Builder collects values
 * into a DialogConfig. build() then creates the dialog and applies those values through private
 * setters in a fixed order, so the content is set only at build time. A text view is hidden when
 * its text is null or empty. The window is laid out at full width with wrap-content height.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.R
import app.activity.BaseDialog
import app.databinding.DividedItemBinding

class MessageDialog private constructor(
    private val context: Context,
) : BaseDialog(context, R.style.DialogTheme) {

    /**
     * Assigned in init, and the setters called from build() rely on it.
     */
    private lateinit var binding: DividedItemBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DividedItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The LayoutParams are edited in place and then written back through window.attributes, so
        // the window picks up the new size.
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }
        window?.setBackgroundDrawableResource(R.drawable.actionsheet_bg)
    }

    private fun setGravity(gravity: Int) {
        window?.attributes?.apply {
            this.gravity = gravity
            window?.attributes = this
        }
    }

    private fun setTitleText(title: String?) {
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
        }
        binding.title.text = title
    }

    /**
     * A null value means no limit; for example, maxLines 2 clips a long title to two lines.
     */
    private fun setMaxLines(maxLines: Int?) {
        if (maxLines == null) {
            binding.title.maxLines = Int.MAX_VALUE
        } else {
            binding.title.maxLines = maxLines
        }
    }

    private fun setPositiveButton(
        @Suppress("UNUSED_PARAMETER") buttonId: Int,
        text: String?,
        listener: (dialog: Dialog) -> Unit,
    ) {
        // A null or empty text hides binding.bottom rather than this button. Nothing here makes
        // bottom visible again, so one empty button text hides it even when the other button has
        // text.
        if (!TextUtils.isEmpty(text)) {
            binding.text.visibility = View.VISIBLE
            binding.text.text = text
            // The listener receives this dialog so that it can dismiss it; a click does not
            // dismiss the dialog on its own.
            binding.text.setOnClickListener { listener.invoke(this) }
        } else {
            binding.bottom.visibility = View.GONE
        }
    }

    private fun setNegativeButton(
        @Suppress("UNUSED_PARAMETER") buttonId: Int,
        text: String?,
        listener: (dialog: Dialog) -> Unit,
    ) {
        if (!TextUtils.isEmpty(text)) {
            binding.text2.visibility = View.VISIBLE
            binding.text2.text = text
            binding.text2.setOnClickListener { listener.invoke(this) }
        } else {
            binding.bottom.visibility = View.GONE
        }
    }

    private fun setMessage(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.text3.visibility = View.GONE
        } else {
            binding.text3.visibility = View.VISIBLE
        }
        binding.text3.text = text
    }

    /**
     * Only a true value adds a root-view click listener that dismisses the dialog; passing false
     * later does not remove that listener.
     */
    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel) {
            binding.root.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Plain holder filled by Builder. Here title carries the message text and message carries the
     * title text, which matches how build() reads them.
     */
    class DialogConfig {
        var negativeButtonId: Int = 0
        var positiveButtonId: Int = 0
        var title: String? = null
        var message: String? = null
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        var maxLines: Int? = null
        /**
         * The default listeners do nothing, so a button that has text but no listener leaves the
         * dialog open when clicked.
         */
        var positiveListener: (dialog: Dialog) -> Unit = { }
        var negativeListener: (dialog: Dialog) -> Unit = { }
        var gravity = Gravity.CENTER
    }

    class Builder constructor(private val context: Context) {
        private val config = DialogConfig()

        fun build(): MessageDialog {
            val dialog = MessageDialog(context)
            // config.title holds the text given to Builder.setMessage and config.message holds the
            // text from setTitle, so each text reaches the matching view.
            dialog.setMessage(config.title)
            dialog.setTitleText(config.message)
            dialog.setMaxLines(config.maxLines)

            dialog.setPositiveButton(
                config.positiveButtonId,
                config.positiveButtonText,
                config.positiveListener
            )
            dialog.setNegativeButton(
                config.negativeButtonId,
                config.negativeButtonText,
                config.negativeListener
            )
            dialog.setGravity(config.gravity)
            return dialog
        }

        @Suppress("UNUSED")
        fun setTitle(title: String?): Builder {
            config.message = title
            return this
        }

        fun setPositiveButton(
            buttonId: Int,
            text: String?,
            listener: (dialog: Dialog) -> Unit,
        ): Builder {
            config.positiveButtonId = buttonId
            config.positiveButtonText = text
            config.positiveListener = listener
            return this
        }

        @Suppress("unused")
        fun setPositiveButton(
            text: String?,
            listener: (dialog: Dialog) -> Unit,
        ): Builder {
            return setPositiveButton(
                0,
                text,
                listener
            )
        }

        fun setNegativeButton(
            buttonId: Int,
            text: String?,
            listener: (dialog: Dialog) -> Unit,
        ): Builder {
            config.negativeButtonId = buttonId
            config.negativeButtonText = text
            config.negativeListener = listener
            return this
        }

        fun setNegativeButton(
            text: String?,
            listener: (dialog: Dialog) -> Unit,
        ): Builder {
            return setNegativeButton(0, text, listener)
        }

        fun setMessage(message: String?): Builder {
            config.title = message
            return this
        }
    }
}
