package com.velviza.shangnaxue.ui.user

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import backend.BackendStub
import com.amap.api.location.AMapLocation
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
import org.robolectric.shadows.ShadowLooper

/**
 * J18: an address placed by a location fix is saved to the backend and listed on My Addresses.
 */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @Before
    fun signIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        UserPrefs.saveUserInfo(Gson().fromJson(
            """{"userId":"u1","openid":"openid-test","thirdSession":"session-test","telephone":"13800000000","subscribe":1}""",
            UserInfo::class.java))
    }

    private fun idle() = repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    @Test
    fun addressFromALocationFixIsSavedAndListed() {
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java).setup().get()
        edit.onLocation(AMapLocation("test").apply {
            province = "上海市"; city = "上海市"; district = "浦东新区"; poiName = "张江地铁站"
            latitude = 31.2; longitude = 121.6
        })
        edit.findViewById<EditText>(R.id.confirm_edit).setText("王老师")
        edit.findViewById<EditText>(R.id.password_edit).setText("13800000000")
        edit.findViewById<View>(R.id.action_view).performClick()
        idle()
        assertTrue(edit.isFinishing)

        val list = Robolectric.buildActivity(MyAddressActivity::class.java).setup().get()
        idle()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, rows.adapter!!.itemCount)
    }
}
