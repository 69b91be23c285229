/*
 * Starts the app as a launcher does and prints what each screen shows, with a BackendStub started
 * once for the class. follow advances the shadow clock and builds each activity the previous one
 * started. print writes the top activity's visible texts and those of any showing dialog. If the
 * privacy dialog is up after the first pass, the test agrees to it and follows the chain again.
 */
package start

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStub
import com.velviza.shangnaxue.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start (README): launches the app as Android does, the Application from the manifest first
 * and then the launcher activity, lets the screens' delays pass, and prints the activity on top and
 * the texts that it shows; on a first start it agrees to the privacy dialog, as a user does, and
 * prints Home. Run it with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    companion object {
        /** The backend stand-in, and the app pointed at it, before the app starts. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once for the class, before the app is launched.
            System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        }
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Every phone has its id; Robolectric leaves it unset
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
        // The launcher Intent comes from the manifest's launcher entry; its component names the
        // class to build.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        var top: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
        top = follow(top)
        print(top)
        // On a first start the privacy dialog asks; agreeing, as a user does, goes on to Home.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            dialog.findViewById<View>(R.id.subtitle_view2).performClick()
            println("== agreed")
            print(follow(top))
        }
    }

    /** Each started activity is brought up in turn, as the system would, while time passes. */
    private fun follow(start: Activity): Activity {
        var top = start
        // Ten rounds of one second each; return@repeat only ends the current round, so all ten
        // seconds pass even when no activity was started.
        repeat(10) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val next = shadowOf(top).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            top = Robolectric.buildActivity(cls, next).setup().get()
        }
        return top
    }

    private fun print(top: Activity) {
        println("== ${top.javaClass.name}${if (top.isFinishing) " (finishing)" else ""}")
        printTexts(top.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            printTexts(it.window!!.decorView)
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        // Depth-first, skipping every subtree that is not visible and every blank text.
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
