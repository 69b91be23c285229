package com.velviza.shangnaxue.ui.user.child

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * J19: a child entered on the new-child form is saved to the backend and listed on My Children.
 */
@RunWith(RobolectricTestRunner::class)
class ChildListTest {

    @Before
    fun signIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        UserPrefs.saveUserInfo(Gson().fromJson(
            """{"userId":"u1","openid":"openid-test","thirdSession":"session-test","telephone":"13800000000","subscribe":1}""",
            UserInfo::class.java))
    }

    private fun idle() = repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    private fun confirmPicker() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun newChildIsSavedAndListed() {
        val form = Robolectric.buildActivity(NewChildActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.feedback_input).setText("小明")
        form.findViewById<RadioButton>(R.id.feedback_selector1).isChecked = true
        form.findViewById<View>(R.id.feedback_linear_layout2).performClick()
        confirmPicker()
        form.findViewById<View>(R.id.feedback_linear_layout3).performClick()
        confirmPicker()
        form.findViewById<View>(R.id.feedback_submit).performClick()
        idle()
        assertTrue(form.isFinishing)

        val list = Robolectric.buildActivity(ChildListActivity::class.java).setup().get()
        idle()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("小明", rows.getChildAt(0).findViewById<TextView>(R.id.child_name_text).text.toString())
    }
}
