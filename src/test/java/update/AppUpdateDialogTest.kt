/*
 * Checks version handling under Robolectric. The installed versionName is set through the shadow
 * package manager, HomeActivity is launched against BackendStub, and the shown dialog is picked
 * out by the text of its title. The second test calls isCompatible directly with no backend
 * involved.
 */
package update

import android.content.Intent
import testing.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStub
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.velviza.shangnaxue.data.entity.AppVersion
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home offers the backend's newer version over an older installed one; updating opens the store page. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogTest {

    /**
     * Collects every TextView under a view, depth first. Buttons extend TextView, so the dialog's
     * buttons are included.
     */
    private fun texts(v: View): List<TextView> =
        (v as? TextView)?.let { listOf(it) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aNewerVersionIsOfferedAndUpdatingOpensTheStorePage() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        val app = RuntimeEnvironment.getApplication()
        // installed: 0.9.0; the backend's latest is 1.0.0, and 0.9.0 is no longer compatible
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun offer() = ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }
            .firstOrNull { t -> t.any { it.text == "发现新版本 1.0.0" } }
        waitFor { offer() != null }
        // Hidden views are dropped and the rest are keyed by their text. An exit button with no
        // postpone button shows that the offer cannot be put off when the installed version is
        // incompatible.
        val buttons = offer()!!.filter { it.visibility == View.VISIBLE }.associateBy { it.text.toString() }
        assertTrue("退出" in buttons && "以后再说" !in buttons)

        buttons.getValue("立即更新").performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page is addressed by the app's own package id.
        assertEquals("market://details?id=com.velviza.shangnaxue", store.dataString)
    }

    @Test
    fun versionsCompareByTheNumbersOfTheirParts() {
        val app = RuntimeEnvironment.getApplication()
        // Only the last argument differs between the two AppVersion calls. The installed 1.10.0
        // passes against 1.9.0 and fails against 1.10.1. A plain string comparison would place
        // 1.10.0 below 1.9.0, so the first assertion holds only if the parts are compared as
        // numbers.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.10.0"
        assertTrue(AppVersion("v2", "0", null, "1", "1.11.0", "1", "1.9.0").isCompatible())
        assertFalse(AppVersion("v2", "0", null, "1", "1.11.0", "1", "1.10.1").isCompatible())
    }
}
