/*
 * Books a school visit, follows the result screen to the reservation order and cancels it there.
 * The booking form gets everything through its extras: the ids, the order type, the grade list and
 * two children. No user uid is set at sign-in. The chip groups for child and grade each keep one
 * choice, and picking a child also moves the grade to that child's grade. withText searches the
 * view tree by exact text.
 */
package com.velviza.shangnaxue.ui.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.address.UserPrefs
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Child
import com.velviza.shangnaxue.ui.order.view.SchoolReserveOrderActivity
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.waitFor

/**
 * A school visit is booked on SchoolAppointmentActivity, the result screen follows, and the
 * booking shows on SchoolReserveOrderActivity, where it can be cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolAppointmentTest {

    @Before
    fun signIn() {
        // Requests go to the local backend, which reset restores before each test.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // the session first: its time tells the app's start-up check that this sign-in is fresh
        UserPrefs.setSession("session-test")
        UserPrefs.setOpenid("openid-test")
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun bookingAVisitStoresAReservedOrderThatCanBeCancelled() {
        // The first child is in the first grade. Most of the other fields are null.
        val child = Child("c1", "u1", "小明", "一年级", null, "1", null, null, null, null, null, null, null, null, null, null, null, null)
        val extras = Bundle().apply {
            putString("market_id", "s1")
            putString("school_id", "s1")
            putString("order_type", "6")
            putStringArrayList("grade_list", arrayListOf("一年级", "二年级"))
            // The second child differs in id, grade, birthday and default flag. Her birthday is
            // what lets the order show an age.
            putSerializable("child_list", arrayListOf(child, child.copy(id = "c2", name = "小红", grade = "二年级", birthday = 1_400_000_000L, isDefault = "0")))
        }
        val booking = Robolectric.buildActivity(SchoolAppointmentActivity::class.java, Intent().putExtras(extras)).setup().get()
        // one child and one grade at a time: picking another unchecks the one before
        fun checked(group: Int) = booking.findViewById<ChipGroup>(group).children.map { (it as Chip).isChecked }.toList()
        // Picking the second child also checks the second grade, because that is her grade in
        // grade_list.
        booking.findViewById<ChipGroup>(R.id.category_group).getChildAt(1).performClick()
        assertEquals(listOf(false, true), checked(R.id.category_group))
        assertEquals(listOf(false, true), checked(R.id.size_group))
        // The grade is then changed by hand to the first grade, which unchecks the second.
        booking.findViewById<ChipGroup>(R.id.size_group).getChildAt(0).performClick()
        assertEquals(listOf(true, false), checked(R.id.size_group))
        booking.findViewById<EditText>(R.id.search_field).setText("13900000000")
        // subtitle_text submits the booking once the phone number is set.
        booking.findViewById<View>(R.id.subtitle_text).performClick()
        // The submit answers asynchronously, so the wait checks the started screen without
        // consuming it.
        waitFor { shadowOf(booking).peekNextStartedActivity()?.component?.className == SchoolAppointmentResultActivity::class.java.name }

        val result = shadowOf(booking).nextStartedActivity
        assertEquals(SchoolAppointmentResultActivity::class.java.name, result.component?.className)
        val resultScreen = Robolectric.buildActivity(SchoolAppointmentResultActivity::class.java, result).setup().get()
        // The booked school, and the schools that take the same bookings
        waitFor { resultScreen.findViewById<View>(android.R.id.content).withText("浦东实验小学") != null }
        // Its booking-state link opens the reservation order
        resultScreen.findViewById<View>(R.id.right_text).performClick()
        val opened = shadowOf(resultScreen).nextStartedActivity
        assertEquals(SchoolReserveOrderActivity::class.java.name, opened.component?.className)
        // The reservation order is built from the Intent that the right_text tap recorded.
        val order = Robolectric.buildActivity(SchoolReserveOrderActivity::class.java, opened).setup().get()
        val status = order.findViewById<TextView>(R.id.phone_text)
        // phone_text holds the reservation's state, not a phone number.
        waitFor { status.text.toString() == "已预约" }
        // The child and grade booked with the visit
        order.findViewById<View>(android.R.id.content).withText("小红")!!
        order.findViewById<View>(android.R.id.content).withText("一年级")!!
        // and her age, from her birthday
        order.findViewById<View>(android.R.id.content).withText("年龄")!!

        // price_text opens the cancel dialog, and the dialog's 取消预约 button confirms the
        // cancellation.
        order.findViewById<View>(R.id.price_text).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("取消预约")!!.performClick()
        // The state is re-read on the same view, so it changes only after the backend has
        // answered.
        waitFor { status.text.toString() == "已取消" }
    }
}
