/*
 * Checks the children screens against BackendStub, with a user stamped in by signInAs before each
 * test. Forms are built from the Intent that the list or Settings started, and pickers are
 * answered with confirmPicker. Results are read either from the list's rows, after a pause and
 * resume makes the list fetch again, or from the records the stub stored.
 */
package com.velviza.shangnaxue.ui.user.child

import testing.signInAs
import testing.waitFor
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A child added from My Children is saved to the backend and listed; editing it saves the
 * change. The baby info that Settings opens saves its stage, age and sex.
 */
@RunWith(RobolectricTestRunner::class)
class ChildListTest {

    @Before
    fun signIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // The user is stamped in before any screen is built, so requests carry openid-test, which
        // the saved record is later checked for.
        signInAs(Gson().fromJson(
            """{"userId":"u1","openid":"openid-test","thirdSession":"session-test","telephone":"13800000000","subscribe":1}""",
            UserInfo::class.java))
    }


    private fun names(rows: RecyclerView): List<String> {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows; without a
        // layout pass childCount stays 0 and no names are read.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.child_name_text).text.toString() }
    }

    private fun confirmPicker() {
        // Presses OK on the most recent dialog, then runs the main looper so that work posted by
        // the click is done before the next step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun newChildIsListedAndItsEditSaved() {
        val list = Robolectric.buildActivity(ChildListActivity::class.java).setup()
        val rows = list.get().findViewById<RecyclerView>(R.id.recycler_view4)
        list.get().findViewById<View>(R.id.footer_layout).performClick()
        val form = Robolectric.buildActivity(NewChildActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.feedback_input).setText("小明")
        // feedback_selector1 and the two pickers fill the rest of the form; each picker opens a
        // dialog that confirmPicker accepts with its default choice.
        form.findViewById<View>(R.id.feedback_selector1).performClick()
        form.findViewById<View>(R.id.feedback_linear_layout3).performClick()
        confirmPicker()
        form.findViewById<View>(R.id.feedback_linear_layout2).performClick()
        confirmPicker()
        // saving is open once the form is whole (a click on a disabled view still runs here)
        val save = form.findViewById<View>(R.id.feedback_submit)
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor { form.isFinishing }

        // Pausing and resuming the list makes it fetch the children again, which brings in the one
        // just saved.
        list.pause().resume()
        waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals(listOf("小明"), names(rows))
        // The grade text ends in a trailing space, exactly as the row formats it.
        assertEquals("未入园 ", rows.getChildAt(0).findViewById<TextView>(R.id.child_grade_text).text.toString())

        // Clicking a row opens the same form to edit that child.
        rows.getChildAt(0).performClick()
        val edit = Robolectric.buildActivity(NewChildActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.feedback_input).setText("小红")
        edit.findViewById<View>(R.id.feedback_submit).performClick()
        waitFor { edit.isFinishing }
        list.pause().resume()
        waitFor { names(rows) == listOf("小红") }
        assertEquals(listOf("小红"), names(rows))
    }

    @Test
    fun childInfoFromSettingsIsSaved() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tip_text).performClick()
        val info = Robolectric.buildActivity(ChildInfoActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // the empty record the backend hands back is what the form fills
        var polls = 0
        // No view shows when the record has arrived, so the looper just runs for 51 rounds, about
        // a second of 20 ms sleeps, before the form is used.
        waitFor { ++polls > 50 }
        info.findViewById<View>(R.id.count_text5).performClick()
        confirmPicker()
        info.findViewById<View>(R.id.subtitle_text2).performClick()
        confirmPicker()
        info.findViewById<View>(R.id.icon_right).performClick()
        info.findViewById<View>(R.id.action_view).performClick()
        waitFor { info.isFinishing }
        val saved = BackendStub.stored("childInfo").single()
        // The record holds the signed-in openid and the picked stage, grade and sex, all read as
        // strings.
        assertEquals(listOf("openid-test", "201", "托育园", "1"), listOf("openid", "stageId", "segmentGrade", "sex").map { saved.get(it).asString })
    }
}
