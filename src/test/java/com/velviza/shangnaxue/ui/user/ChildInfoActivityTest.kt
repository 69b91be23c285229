/*
 * Fills ChildInfoActivity through its dialogs under Robolectric and checks the record the backend
 * stub keeps. Each field is opened by a click and closed with confirm(), which types into the
 * dialog if text is given and presses its positive button. Editing starts only once the view model
 * holds the child info.
 */
package com.velviza.shangnaxue.ui.user

import testing.signInAs
import testing.waitFor
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.address.UserPrefs
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The older child-info screen saves the child's name, sex, stage and school. */
@RunWith(RobolectricTestRunner::class)
class ChildInfoActivityTest {

    @Before
    fun signIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // This signs in a minimal user whose openid must appear in the saved record.
        signInAs(Gson().fromJson("""{"userId":"u1","openid":"openid-test","thirdSession":"session-test"}""", UserInfo::class.java))
    }


    /**
     * The cast to EditText means text may only be passed for input dialogs. Idling the looper lets
     * the choice take effect before the next click.
     */
    private fun confirm(text: String? = null) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        text?.let { (shadowOf(dialog).view as EditText).setText(it) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun childInfoIsSaved() {
        val screen = Robolectric.buildActivity(ChildInfoActivity::class.java).setup().get()
        waitFor { ViewModelProvider(screen).get(ChildInfoViewModel::class.java).childInfo != null }
        screen.findViewById<View>(R.id.title_text4).performClick()
        confirm("小明")
        screen.findViewById<View>(R.id.icon_right).performClick()
        // With no text, confirm() accepts the dialog's preselected choice.
        confirm()
        screen.findViewById<View>(R.id.count_text5).performClick()
        confirm()
        screen.findViewById<View>(R.id.price_text2).performClick()
        confirm("实验幼儿园")
        screen.findViewById<View>(R.id.action_view).performClick()
        // The save reaches the stub later, so this waits for a record before reading it.
        waitFor { BackendStub.stored("childInfo").isNotEmpty() }
        val saved = BackendStub.stored("childInfo").single()
        // Name and school are the typed values; sex "1", stage "201" and "托育园" come from the
        // accepted default choices.
        assertEquals(listOf("openid-test", "小明", "1", "201", "托育园", "实验幼儿园"),
            listOf("openid", "name", "sex", "stageId", "segmentGrade", "school").map { saved.get(it).asString })
    }
}
