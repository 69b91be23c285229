/*
 * Two school tests against the local backend. The first opens an activity page from a link and
 * checks the collect toggle, which is stored across page openings. It then checks that navigation
 * goes to a map app and books a session through SchoolAppointmentActivity, ending on
 * SchoolActOrderActivity. The second builds OrderConfirmActivity for a copy of a product with its
 * own registration items and checks that the answers reach those items. withText searches the view
 * tree by exact text.
 */
package com.velviza.shangnaxue.ui.school

import testing.waitFor

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.api.MallRepository
import backend.BackendStub
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.GoodsSpuInfo
import com.velviza.shangnaxue.data.entity.RegistrationInfoList
import com.velviza.shangnaxue.ui.order.view.OrderConfirmActivity
import com.velviza.shangnaxue.ui.order.view.SchoolActOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider

/**
 * A school activity's page shows it, collects its school for good and navigates to it; signing
 * a child up for a session makes a reserved order that its order page shows. A sign-up order for
 * goods asks for the goods' own registration items (RegistrationInfoAdapter).
 */
@RunWith(RobolectricTestRunner::class)
class SchoolActivityTest {

    @Before
    fun signIn() {
        // Requests go to the local backend, which reset restores before each test.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // the session first: its time tells the app's start-up check that this sign-in is fresh
        UserPrefs.setSession("session-test")
        UserPrefs.setOpenid("openid-test")
        UserPrefs.setUserUid("u1")
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals the given text,
     * or null if none does.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun signingUpForASessionMakesAReservedOrder() {
        var saved = false
        // A child is saved first, because the booking form offers the user's children.
        MallRepository.get().saveChild(null, "小明", "一年级", 0L, "1", "1", 1).subscribe { saved = true }
        waitFor { saved }
        // Opened by a link to the activity, so the page also loads its school and collect state
        val page = Intent(Intent.ACTION_VIEW, Uri.Builder().appendQueryParameter("id", "sa1").build())
        val detail = Robolectric.buildActivity(SchoolActDetailActivity::class.java, page).setup().get()
        // Scoped to the activity, so this returns the same ViewModel the page uses.
        val model = ViewModelProvider(detail)[SchoolActViewModel::class.java]
        // The wait covers both the activity's state and the school detail, which are separate
        // answers.
        waitFor { model.statusData.value == false && model.schoolDetailData.value != null }
        assertEquals("浦东实验小学开放日", detail.findViewById<TextView>(R.id.name_text).text.toString())

        // The school is collected, and stays so when the page opens again
        detail.findViewById<View>(R.id.price_row).performClick()
        waitFor { detail.findViewById<TextView>(R.id.subtitle).text.toString() == detail.getString(R.string.like) }
        // A fresh instance reads the collected state again from the backend, so a match shows the
        // state was stored.
        val reopened = Robolectric.buildActivity(SchoolActDetailActivity::class.java, page).setup().get()
        waitFor { reopened.findViewById<TextView>(R.id.subtitle).text.toString() == reopened.getString(R.string.like) }

        // Navigation hands the address to the installed map app
        shadowOf(detail.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        detail.findViewById<View>(R.id.button_row).performClick()
        shadowOf(detail.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_amap).performClick()
        // The map app is opened with a URI in its own scheme.
        assertEquals("amapuri", shadowOf(detail).nextStartedActivity.data?.scheme)

        detail.findViewById<View>(R.id.sales_text).performClick()
        // (every start is logged for a result too, the newest last: the map app's is still there)
        waitFor { shadowOf(detail).peekNextStartedActivityForResult()?.intent?.component?.className == SchoolAppointmentActivity::class.java.name }
        // The Intent is consumed here, so it is no longer in the queue.
        val booking = shadowOf(detail).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(SchoolAppointmentActivity::class.java, booking).setup().get()
        form.findViewById<EditText>(R.id.search_field).setText("13900000000")
        (form.findViewById<ChipGroup>(R.id.color_group).getChildAt(0) as Chip).isChecked = true
        // subtitle_text submits the booking form.
        form.findViewById<View>(R.id.subtitle_text).performClick()
        // The form finishes by starting a screen with the new order's id.
        waitFor { shadowOf(form).peekNextStartedActivity()?.hasExtra("order_id") == true }

        val result = shadowOf(form).nextStartedActivity
        val order = Robolectric.buildActivity(SchoolActOrderActivity::class.java,
            Intent().putExtra("order_id", result.getStringExtra("order_id"))).setup().get()
        val shown = order.findViewById<View>(android.R.id.content)
        // All four texts must be present before the wait ends. They are the state, the child, the
        // session time and the activity name.
        waitFor { listOf("已预约", "小明", "2026.12.20 09:00-11:00", "浦东实验小学开放日").all { shown.withText(it) != null } }
        // The activity now reads as reserved for this user
        val after = Robolectric.buildActivity(SchoolActDetailActivity::class.java, page).setup().get()
        // sales_text now reads 已预约 in place of its booking action.
        waitFor { after.findViewById<TextView>(R.id.sales_text).text.toString() == "已预约" }
    }

    @Test
    fun aSignUpOrderAsksForTheGoodsOwnRegistrationItems() {
        var good: Good? = null
        // The real product g1 is loaded first so that its SKUs can be reused in the copy below.
        MallRepository.get().getGood("g1").subscribe { good = it.data }
        waitFor { good != null }
        // A course that collects a hobby as text and a choice besides the fixed child fields
        val asked = good!!.copy(goodsSpuInfo = GoodsSpuInfo("i1", null, 0, 1, 0, 1), registrationInfoList = listOf(
            RegistrationInfoList("r0", "g1", null, "姓名", null, 1, 0, null, 1),
            RegistrationInfoList("r1", "g1", null, "兴趣爱好", "如：画画", 1, 0, null, 20),
            RegistrationInfoList("r2", "g1", null, "是否需要接送", null, 1, 0, null, 16)))
        val screen = Robolectric.buildActivity(OrderConfirmActivity::class.java, Intent().putExtra("good_detail", asked)
            .putExtra("normal_sku", asked.skus!![0]).putExtra("quantity", 1)).setup()
        val confirm = screen.get()
        val rows = confirm.findViewById<RecyclerView>(R.id.item_list)
        // Only two rows are listed for the three items. The 姓名 item is not among them, as the hint
        // check and drop(1) below show.
        waitFor { rows.adapter!!.itemCount == 2 }
        // The rows are measured and laid out explicitly, so that getChildAt returns bound row
        // views.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("如：画画", rows.getChildAt(0).findViewById<EditText>(R.id.input_field).hint.toString())
        rows.getChildAt(0).findViewById<EditText>(R.id.input_field).setText("画画")
        rows.getChildAt(1).findViewById<RadioButton>(R.id.option_two).performClick()
        // The assertion reads asked itself, so it expects the screen to write each answer into
        // these same objects. The choice is stored as "1".
        assertEquals(listOf("画画", "1"), asked.registrationInfoList!!.drop(1).map { it.content })
        // (closed, so it stops listening for WeChat's pay result, which lives on in the process)
        screen.pause().stop().destroy()
    }
}
