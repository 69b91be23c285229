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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * J19: a child added from My Children is saved to the backend and listed; editing it saves the
 * change.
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

    private fun waitFor(cond: () -> Boolean) {
        for (i in 0 until 250) { ShadowLooper.idleMainLooper(); if (cond()) return; Thread.sleep(20) }
    }

    private fun names(rows: RecyclerView): List<String> {
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.child_name_text).text.toString() }
    }

    @Test
    fun newChildIsListedAndItsEditSaved() {
        val list = Robolectric.buildActivity(ChildListActivity::class.java).setup()
        val rows = list.get().findViewById<RecyclerView>(R.id.recycler_view4)
        list.get().findViewById<View>(R.id.footer_layout).performClick()
        val form = Robolectric.buildActivity(NewChildActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.feedback_input).setText("小明")
        form.findViewById<RadioButton>(R.id.feedback_selector1).isChecked = true
        form.findViewById<View>(R.id.feedback_linear_layout3).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.findViewById<View>(R.id.feedback_submit).performClick()
        waitFor { form.isFinishing }

        list.pause().resume()
        waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals(listOf("小明"), names(rows))

        rows.getChildAt(0).performClick()
        val edit = Robolectric.buildActivity(NewChildActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.feedback_input).setText("小红")
        edit.findViewById<View>(R.id.feedback_submit).performClick()
        waitFor { edit.isFinishing }
        list.pause().resume()
        waitFor { names(rows) == listOf("小红") }
        assertEquals(listOf("小红"), names(rows))
    }
}
