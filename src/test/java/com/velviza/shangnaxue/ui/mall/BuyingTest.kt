package com.velviza.shangnaxue.ui.mall

import testing.waitFor
import testing.texts
import testing.find
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.share.WeChatApi
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.address.UserPrefs
import app.api.MallRepository
import app.ui.PaymentDialog
import backend.BackendStub
import com.google.android.material.chip.Chip
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.order.view.OrderConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.velviza.shangnaxue.data.entity.Order
import com.velviza.shangnaxue.ui.order.view.OrderDetailActivity
import com.velviza.shangnaxue.ui.order.view.GroupOnDetailActivity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * On a product the user chooses a spec and a count and confirms; the order confirmation
 * submits the order, whose total the stand-in computed, and it stays unpaid after the pay request.
 */
@RunWith(RobolectricTestRunner::class)
class BuyingTest {

    @Before
    fun signIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // the session first: its time tells the app's start-up check that this sign-in is fresh
        UserPrefs.setSession("session-test")
        UserPrefs.setOpenid("openid-test")
        UserPrefs.setUserUid("u1")
        UserPrefs.setNumber("13800000000")
        // Screens that earlier tests left open still listen for WeChat's answer, and the first
        // listener takes it: they are let go, as a device lets go of closed screens.
        val answer = WeChatApi::class.java.getDeclaredField("loginState").apply { isAccessible = true }.get(null) as LiveData<Any?>
        val listeners = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(answer) as Iterable<Map.Entry<Observer<Any?>, *>>
        listeners.map { it.key }.forEach { answer.removeObserver(it) }
    }




    /** The child and the address, saved as their screens save them (answers come on the main looper). */
    private fun saveChildAndAddress() {
        val mall = MallRepository.get()
        var saved = 0
        mall.saveChild(null, "小明", "一年级", 0L, "1", "1", 0).subscribe { saved++ }
        mall.submitJsonMap(hashMapOf("userName" to "张三", "telNum" to "13800000000", "provinceName" to "上海市", "cityName" to "上海市",
            "countyName" to "浦东新区", "detailInfo" to "世纪大道1号", "houseNumber" to "101室", "isDefault" to "1")).subscribe { saved++ }
        waitFor { saved == 2 }
    }

    @Test
    fun choosingASpecAndCountMakesAnUnpaidOrder() {
        saveChildAndAddress()
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent().putExtra("id", "g1")).setup().get()
        waitFor { texts(detail.window.decorView).contains("少儿美术体验课") }
        // the spec sheet opens once the specs are in (a tap before that only asks for them)
        waitFor { detail.findViewById<View>(R.id.cell_text11).performClick(); shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null }
        ShadowLooper.idleMainLooper()
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        (sheet.find("4节") as Chip).performClick()
        ShadowLooper.idleMainLooper()
        sheet.findViewById<View>(R.id.image_arrow).performClick()
        // the chosen spec's price and stock, and the count raised to 2
        assertEquals(listOf("库存20件", "¥199.00", "2", "4节;"), texts(sheet).takeLast(4))
        sheet.findViewById<View>(R.id.text_desc).performClick()
        val next = shadowOf(detail).nextStartedActivity
        val confirm = Robolectric.buildActivity(OrderConfirmActivity::class.java, next).setup().get()
        waitFor { texts(confirm.window.decorView).containsAll(listOf("张三", "小明")) }
        assertTrue(texts(confirm.window.decorView).containsAll(listOf("上海市浦东新区世纪大道1号101室", "x2", "¥398.00", "小明", "共2件商品")))
        confirm.findViewById<View>(R.id.pay_text).performClick()
        // WeChat is not there to pay: the screen offers to give up paying, and that opens the order
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); ShadowDialog.getLatestDialog().let { it is PaymentDialog && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.find("放弃付款")!!.performClick()
        val opened = shadowOf(confirm).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, opened.component!!.className)
        var order: Order? = null
        MallRepository.get().getOrderDetail(opened.getStringExtra("order_id")!!).subscribe { order = it.data }
        waitFor { order != null }
        assertEquals("0", order!!.status)
        assertEquals(398f, order!!.paymentPrice)
    }

    @Test
    fun joiningAnOpenGroupPutsTheUserAmongItsMembers() {
        saveChildAndAddress()
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, Intent().putExtra("id", "g2")).setup().get()
        // another parent's group of 3 is open, 2 short; the user joins it
        waitFor { texts(detail.window.decorView).contains("去凑团") }
        assertTrue(texts(detail.window.decorView).containsAll(listOf("3人团", "拼团记录(1)", "还差2人成团")))
        waitFor { detail.findViewById<RecyclerView>(R.id.list_top).getChildAt(0).performClick(); shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow != null }
        ShadowLooper.idleMainLooper()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.text_desc).performClick()
        val confirm = Robolectric.buildActivity(OrderConfirmActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { texts(confirm.window.decorView).containsAll(listOf("张三", "小明")) }
        confirm.findViewById<View>(R.id.pay_text).performClick()
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); ShadowDialog.getLatestDialog().let { it is PaymentDialog && it.isShowing } }
        val order = BackendStub.stored("orders").single { it["relationId"]?.takeIf { r -> !r.isJsonNull }?.asString == "gu1" }
        assertEquals(199.0, order["paymentPrice"].asDouble, 0.0)
        // once paid (what WeChat Pay reports), the order waits for the group, whose detail it opens
        BackendStub.markPaid(order["id"].asString)
        val orderDetail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("order_id", order["id"].asString)).setup().get()
        waitFor { texts(orderDetail.window.decorView).contains("买家已付款，等待成团") }
        orderDetail.window.decorView.find("拼团详情")!!.performClick()
        val group = Robolectric.buildActivity(GroupOnDetailActivity::class.java, shadowOf(orderDetail).nextStartedActivity).setup().get()
        val places = group.findViewById<ViewGroup>(R.id.footerPanel)
        waitFor { places.childCount == 3 }
        assertEquals("还差1人成团", group.findViewById<TextView>(R.id.followText).text.toString())
        // the leader and the user fill two of the three places, the leader marked
        assertEquals(listOf(R.drawable.ic_avatar_frame, R.drawable.ic_avatar_frame, R.drawable.ic_avatar_empty_frame),
            places.children.map { shadowOf(it.findViewById<ImageView>(R.id.image_two).drawable).createdFromResId }.toList())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), places.children.map { it.findViewById<View>(R.id.caption_view).visibility }.toList())
    }
}
