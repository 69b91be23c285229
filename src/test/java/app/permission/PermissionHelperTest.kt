/*
 * Drives PermissionHelper against a Robolectric FragmentActivity, in place of the system dialog.
 * Each test either shows that no system request was made, or finds the added RequestFragment by
 * FRAGMENT_TAG and hands it a result directly. Both callback methods append a formatted line to
 * one shared list, so a single assertion checks which methods ran, in what order, and with which
 * arguments.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val audio = Manifest.permission.RECORD_AUDIO
    private val location = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * JUnit makes a new test instance for every test, so each test gets its own activity and an
     * empty heard list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    /**
     * RequestFragment calls onGranted before onDenied, so a partial grant leaves two lines in
     * heard, in that order.
     */
    private val callback = object : PermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            heard += "granted $permissions all=$all"
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            heard += "denied $permissions never=$never"
        }
    }

    /** Asks for both permissions and answers the system dialog with the given results. */
    private fun requestAndAnswer(vararg results: Int) {
        PermissionHelper.with(activity).permission(audio, location).request(callback)
        // request commits the fragment with commitNow, and its onCreate calls requestPermissions,
        // so by this line the shadow already records both permissions in builder order.
        assertEquals(listOf(audio, location), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        val fragment = activity.supportFragmentManager.findFragmentByTag(PermissionHelper.FRAGMENT_TAG)
            as PermissionHelper.RequestFragment
        // The results are matched to the permissions by index: the first result is for audio, the
        // second for location.
        fragment.onRequestPermissionsResult(
            PermissionHelper.RequestFragment.REQUEST_CODE, arrayOf(audio, location), results
        )
    }

    @Test
    fun heldPermissionsAreReportedGrantedWithoutAsking() {
        // With both permissions held, request calls onGranted with all=true and returns before any
        // fragment is added.
        shadowOf(activity.application).grantPermissions(audio, location)
        PermissionHelper.with(activity).permission(audio, location).request(callback)
        assertEquals(listOf("granted [$audio, $location] all=true"), heard)
        // A null last request shows that the early return skipped the system request.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aPartialGrantReportsBothSidesAndADenialWithoutRationaleIsForGood() {
        // Here audio is granted and location denied, so onGranted gets [audio] with all=false. No
        // rationale is set in the shadow, so location's rationale check is false and onDenied
        // reports never=true.
        requestAndAnswer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("granted [$audio] all=false", "denied [$location] never=true"), heard)
    }

    @Test
    fun theAnswerReachesTheCallerAfterAScreenTurn() {
        // This test needs its own controller, because recreate swaps the activity the controller
        // holds.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PermissionHelper.with(controller.get()).permission(audio).request(callback)
        controller.recreate()
        // The fragment is retained, so the instance found in the recreated activity still carries
        // the callback set before the turn.
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(PermissionHelper.FRAGMENT_TAG)
            as PermissionHelper.RequestFragment
        fragment.onRequestPermissionsResult(
            PermissionHelper.RequestFragment.REQUEST_CODE, arrayOf(audio), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        assertEquals(listOf("granted [$audio] all=true"), heard)
    }

    @Test
    fun aDenialThatCanStillBeAskedIsNotForGood() {
        // Both permissions now report a rationale, so the loop in onRequestPermissionsResult never
        // sets never. With nothing granted, onGranted is not called and heard holds only the
        // denial line.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(audio, true)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(location, true)
        requestAndAnswer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("denied [$audio, $location] never=false"), heard)
    }
}
