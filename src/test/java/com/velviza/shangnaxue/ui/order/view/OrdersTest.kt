/*
 * Covers order lists and order details in two tests. The first test creates an unpaid order
 * through MallRepository, finds it under its status tab, cancels it and checks that it reads
 * closed. The second uses the shipped order o1, which the backend holds after reset because this
 * test never creates it. It checks the order's receiver, logistics link and exchange code, then
 * confirms receipt. OrderActivity opens on the tab named by its "position" extra. Each tab is a
 * fragment, so the page in view is found by OrderListFragment and isResumed.
 */
package com.velviza.shangnaxue.ui.order.view

import testing.waitFor
import testing.texts
import testing.find
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.address.UserPrefs
import app.api.MallRepository
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.OrderSubmitSku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.velviza.shangnaxue.base.AppWebViewActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An unpaid order shows under its status tab, is cancelled there, and its detail shows it
 * closed; a shipped order's detail shows its receiver and logistics, and confirms receipt.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Before
    fun signIn() {
        // Requests go to the local backend, whose data reset restores before each test.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // the session first: its time tells the app's start-up check that this sign-in is fresh
        UserPrefs.setSession("session-test")
        UserPrefs.setOpenid("openid-test")
        UserPrefs.setUserUid("u1")
    }




    @Test
    fun anUnpaidOrderIsCancelledFromItsTabAndShowsClosed() {
        var made = false
        // One SKU of g3 at 136 with a count of 2. The screens later show 136.00 for the goods,
        // +10.00 extra and 146.00 in total.
        MallRepository.get().submitOrder(null, "0", null, mutableListOf(OrderSubmitSku("g3", "g3-s1", 0f, 136f, 2)),
            null, null, null, null, "13800000000").subscribe { made = true }
        waitFor { made }

        // Position 1 opens the tab that lists unpaid orders, which holds the order just made.
        val orders = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("position", 1)).setup().get()
        // the third tab lists status 10, the orders waiting for their group
        assertEquals("待成团", orders.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.text)
        // Only the tab in view is resumed, which picks out its page among the other fragments.
        fun page() = orders.supportFragmentManager.fragments.first { it is OrderListFragment && it.isResumed }.requireView()
        waitFor { texts(page()).contains("儿童绘本套装") }
        // The same total appears both as "¥146.00" and as "¥146.0", in the two formats the list
        // uses.
        assertTrue(texts(page()).containsAll(listOf("待付款", "儿童绘本套装", "¥146.00", "x2", "¥146.0", "取消付款", "去付款")))

        page().find("取消付款")!!.performClick()
        // The cancelled order leaves the unpaid tab, so the list becomes empty.
        waitFor { page().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 0 }
        // all orders, opened again, show it closed, and so does its detail
        val all = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("position", 0)).setup().get()
        fun allPage() = all.supportFragmentManager.fragments.first { it is OrderListFragment && it.isResumed }.requireView()
        waitFor { texts(allPage()).contains("交易关闭") }
        // Clicking the first row starts the order detail, and the detail's Intent is consumed on
        // the next line.
        allPage().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val next = shadowOf(all).nextStartedActivity
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, next).setup().get()
        waitFor { texts(detail.window.decorView).contains("儿童绘本套装") }
        // The detail breaks the total down: 136.00 for the goods plus 10.00 makes 146.00.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("交易关闭", "x2", "¥136.00", "+¥10.00", "¥146.00")))
    }

    @Test
    fun aShippedOrderIsReceivedInItsDetail() {
        // Position 4 opens the tab listing the shipped order.
        val orders = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("position", 4)).setup().get()
        fun page() = orders.supportFragmentManager.fragments.first { it is OrderListFragment && it.isResumed }.requireView()
        waitFor { texts(page()).contains("商家已发货") }
        page().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        // The detail is built from the Intent that the row click recorded.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        val screen = detail.window.decorView
        waitFor { texts(screen).contains("商家已发货") }
        assertTrue(texts(screen).containsAll(listOf("儿童绘本套装", "张三", "13800000000", "上海市浦东新区世纪大道1号101室")))
        // logistics open as a web page, for the order's logistics record
        screen.find("查看物流")!!.performClick()
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("物流信息", web.getStringExtra("webview_title"))
        // The logistics page is addressed by the order's logistics id, lg1, passed as a query
        // parameter.
        assertTrue(web.getStringExtra("webview_url")!!.endsWith("?id=lg1"))
        // the order's exchange code shows in its dialog
        detail.findViewById<View>(R.id.info_text_c0).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("EX20261201"))

        // The first click only opens a confirmation dialog. The button with the same text inside
        // that dialog is what confirms.
        screen.find("确认收货")!!.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.find("确认收货")!!.performClick()
        // the status reads finished (the step line always shows 已完成), the button is gone, and so it is stored
        val status = detail.findViewById<TextView>(R.id.info_text_f)
        // All three conditions must hold together: the status text reads finished, the button is
        // gone, and the backend stored status "3" for o1.
        waitFor { status.text.toString() == detail.getString(R.string.order_finished) && !texts(screen).contains("确认收货") &&
            BackendStub.stored("orders").single { it["id"].asString == "o1" }["status"].asString == "3" }
    }
}
