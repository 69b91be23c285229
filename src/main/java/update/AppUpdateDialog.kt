/*
 * Builds a MessageDialog from the AppVersion and shows it through the lifecycle scope once the
 * activity is resumed. isCompatible is read once per show call; it sets the positive button's
 * label and decides which handlers dismiss. The negative handler dismisses only for a compatible
 * version. The positive handler always dismisses and, for an incompatible version, then runs
 * onDismiss.
 */
package update

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.velviza.shangnaxue.data.entity.AppVersion
import dialog.MessageDialog

/**
 * Offers a newer app version. Updating opens the app's store page; a version that is still
 * compatible can be put off, one that is not can only be updated or the app closed (onDismiss).
 */
class AppUpdateDialog(
    private val activity: AppCompatActivity,
    private val version: AppVersion,
    private val scope: LifecycleCoroutineScope
) {
    /**
     * Empty by default, so the positive handler can call it even when setOnDismiss was never used.
     */
    private var onDismiss: () -> Unit = {}

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    /** Shows the dialog over the anchor's window once the screen is resumed. */
    fun show(@Suppress("UNUSED_PARAMETER") anchor: View) {
        val compatible = version.isCompatible()
        val dialog = MessageDialog.Builder(activity)
            .setTitle("发现新版本 ${version.appVersion.orEmpty()}")
            .setMessage(version.description)
            .setNegativeButton("立即更新") {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                if (compatible) it.dismiss()
            }
            .setPositiveButton(if (compatible) "以后再说" else "退出") {
                it.dismiss()
                if (!compatible) onDismiss()
            }
            .build()
            .apply {
                // With both turned off, an outside touch or a back press cannot cancel the dialog;
                // only the handlers' dismiss calls close it.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        scope.launchWhenResumed { dialog.show() }
    }
}
