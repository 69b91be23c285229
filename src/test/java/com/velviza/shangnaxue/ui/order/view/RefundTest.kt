/*
 * Applies for a refund on a paid order. The order is made through MallRepository and marked paid
 * in the backend, and then ApplyRefundActivity is reached from the order detail. The form is
 * submitted twice. The first time the amount is 0, which is refused with a toast. The second time
 * there is a reason from the picker, an amount and a note, which creates a refund that
 * RefundDetailActivity and MyRefundActivity both show.
 */
package com.velviza.shangnaxue.ui.order.view

import testing.waitFor
import testing.texts
import testing.find
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.address.UserPrefs
import app.api.MallRepository
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.data.entity.OrderSubmitSku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * On a paid order the user applies for a refund; an amount of 0 is refused, a reason and an
 * amount make a refund that shows in its detail and in my refunds.
 */
@RunWith(RobolectricTestRunner::class)
class RefundTest {

    @Before
    fun signIn() {
        // Requests go to the local backend, and reset clears orders and refunds left by earlier
        // tests.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // the session first: its time tells the app's start-up check that this sign-in is fresh
        UserPrefs.setSession("session-test")
        UserPrefs.setOpenid("openid-test")
        UserPrefs.setUserUid("u1")
    }




    @Test
    fun aRefundIsAppliedForAndShownButNotForNothing() {
        var order: Order? = null
        // A single SKU of g3 at 68 with a count of 1. The callback keeps the returned order so its
        // id can be used.
        MallRepository.get().submitOrder(null, "0", null, mutableListOf(OrderSubmitSku("g3", "g3-s1", 0f, 68f, 1)),
            null, null, null, null, "13800000000").subscribe { order = it.data }
        waitFor { order != null }
        // Marking the order paid is what makes its detail offer a refund.
        BackendStub.markPaid(order!!.id!!)

        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("order_id", order!!.id)).setup().get()
        waitFor { texts(detail.window.decorView).contains("申请退款") }
        detail.window.decorView.find("申请退款")!!.performClick()
        // The refund form is built from the Intent that the 申请退款 tap recorded.
        val apply = Robolectric.buildActivity(ApplyRefundActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // The upper limit shown is 76.00, as the form displays it for this order.
        assertTrue(texts(apply.window.decorView).containsAll(listOf("儿童绘本套装", "最多可退¥76.00")))
        val amount = apply.findViewById<EditText>(R.id.searchInput)
        apply.findViewById<EditText>(R.id.phoneInput).setText("13800000000")
        // a lone point, as when ".5" is begun, is no amount yet
        amount.setText(".")
        // Setting "0" right after "." checks that both inputs are accepted into the field without
        // failing.
        amount.setText("0")
        // tipText submits the form. With an amount of 0 it stops at the toast and starts nothing.
        apply.findViewById<View>(R.id.tipText).performClick()
        assertEquals("退款金额不能为0", ShadowToast.getTextOfLatestToast())

        // the reason is chosen from the picker
        apply.findViewById<View>(R.id.searchLayout).performClick()
        // The picker's content is taken before idling, and idling then binds its rows.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        ShadowLooper.idleMainLooper()
        (picker.find("七天无理由退货")!!.parent as View).performClick()
        // title_text confirms the choice and closes the picker.
        picker.findViewById<View>(R.id.title_text).performClick()
        ShadowLooper.idleMainLooper()
        // 20 is within the 76.00 limit.
        amount.setText("20")
        apply.findViewById<EditText>(R.id.codeInput).setText("不想要了")
        apply.findViewById<View>(R.id.tipText).performClick()
        // A successful submit starts the refund detail and finishes the form.
        waitFor { apply.isFinishing }
        val refund = Robolectric.buildActivity(RefundDetailActivity::class.java, shadowOf(apply).nextStartedActivity).setup().get()
        waitFor { texts(refund.window.decorView).contains("儿童绘本套装") }
        // 仅退款 is the refund type, shown alongside the chosen reason and the note.
        assertTrue(texts(refund.window.decorView).containsAll(listOf("¥20.00", "仅退款", "不想要了", "七天无理由退货", "退款申请等待商家处理")))
        // The refund list needs no extras. It loads the user's refunds, and the new refund is the
        // only one.
        val mine = Robolectric.buildActivity(MyRefundActivity::class.java).setup().get()
        waitFor { texts(mine.window.decorView).contains("儿童绘本套装") }
        assertTrue(texts(mine.window.decorView).contains("¥20.00"))
    }
}
