package app.activity

import android.app.Dialog
import android.content.Context

/**
 * Base of the app's dialogs, built with the dialog theme that each one names.
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
