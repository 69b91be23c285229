/*
 * Covers addresses under Robolectric against the backend stub with a signed-in user. The first
 * test adds an address on MyAddressActivity through AddressEditActivity, giving the location by
 * hand through onLocation. It checks the list both on a resumed screen and on a new one, then
 * picks the address on AddressManagerActivity and reads it back from Room. The second test hands
 * the manager a place-search result directly and checks which places are kept and what the picked
 * one becomes. After each test the place set in LocationManager2 is dropped.
 */
package com.velviza.shangnaxue.ui.user

import testing.signInAs
import testing.waitFor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.ui.support.LocationManager2
import com.velviza.shangnaxue.data.entity.LatLng
import backend.BackendStub
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.ui.homepage.PoiSearchListener
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.AppDatabaseHolder
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.ui.homepage.AddressManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * An address added on My Addresses with its place, name and phone is saved to the backend and
 * listed (again after the screen is made anew); an empty detail is refused; picking it on the
 * address manager keeps it in Room as the current place.
 */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @Before
    fun signIn() {
        // The base URL is set before any screen loads, and the stub is cleared of earlier
        // addresses.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        signInAs(Gson().fromJson(
            """{"userId":"u1","openid":"openid-test","thirdSession":"session-test","telephone":"13800000000","subscribe":1}""",
            UserInfo::class.java))
    }

    // LocationManager2 lives on in the process across tests: the place picked here is dropped
    @After
    fun dropPlace() = LocationManager2.updateLocation(null, LatLng(-1.0, -1.0), false)


    /**
     * This lays the list out and reads the label16 text from each row.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.label16).text.toString() }
    }

    @Test
    fun addressAddedIsListedAndPickedIntoRoom() {
        // The controller is kept so that the screen can be paused and resumed later.
        val myAddress = Robolectric.buildActivity(MyAddressActivity::class.java).setup()
        // the binding's title text (add) and list carry the ids recyclerView and loadingText
        myAddress.get().findViewById<View>(R.id.loadingText).performClick()
        // The edit screen is built from the intent the add click recorded.
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, shadowOf(myAddress.get()).nextStartedActivity).setup().get()
        // confirm_edit takes the name and password_edit the phone.
        edit.findViewById<EditText>(R.id.confirm_edit).setText("王老师")
        edit.findViewById<EditText>(R.id.password_edit).setText("13800000000")
        edit.findViewById<View>(R.id.action_view).performClick()
        // With no place chosen, saving is refused; the message sits in the toast's own view, under
        // toast_text.
        assertEquals("详细地址不能为空", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
        // The refused save leaves the screen open.
        assertFalse(edit.isFinishing)

        // The location is handed in as the location callback would deliver it, so the save now has
        // a place.
        edit.onLocation(AMapLocation("test").apply {
            province = "上海市"; city = "上海市"; district = "浦东新区"; poiName = "张江地铁站"
            latitude = 31.2; longitude = 121.6
        })
        edit.findViewById<View>(R.id.action_view).performClick()
        // The edit screen finishes only after the save.
        waitFor { edit.isFinishing }
        assertTrue(edit.isFinishing)

        // Resuming reloads the list, so the new address shows up.
        myAddress.pause().resume()
        val list = myAddress.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        // A brand-new screen lists it too, so the address must come back from the backend.
        val again = Robolectric.buildActivity(MyAddressActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { again.adapter!!.itemCount == 1 }
        assertEquals(listOf("王老师"), rows(again))

        val manager = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        val saved = manager.findViewById<RecyclerView>(R.id.list_view)
        waitFor { saved.adapter!!.itemCount == 1 }
        // Laying out the list creates the row that is clicked next.
        saved.measure(0, 0); saved.layout(0, 0, 1080, 1920)
        saved.getChildAt(0).performClick()
        // The DAO call is made through runBlocking on Dispatchers.IO, off the main thread.
        fun current() = runBlocking(Dispatchers.IO) { AppDatabaseHolder.database().getAppDao().getAddress() }
        waitFor { current() != null }
        // The kept address joins 上海市, 浦东新区 and 张江地铁站 from the location given above.
        assertEquals("上海市浦东新区张江地铁站", current()!!.address)
    }

    @Test
    fun aPlaceSearchShowsTheCitysPlacesAndThePickedOneBecomesTheCurrentPlace() {
        // The picked city decides which places the search keeps.
        LocationManager2.city = City("上海", 310100)
        val manager = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        // typing starts AMap's place search; its answer is given here as AMap gives it
        manager.mBinding.searchInput.setText("图书馆")
        // This builds one search hit with the given city and title.
        fun place(id: String, city: String, title: String) =
            PoiItem(id, LatLonPoint(31.2, 121.5), title, "世纪大道1号").apply { cityName = city; adName = "浦东新区" }
        // The result holds one place in the picked city and one elsewhere.
        PoiSearchListener(manager).onPoiSearched(PoiResult.createPagedResult(PoiSearch.Query("图书馆", "", "上海市"), null,
            emptyList(), emptyList(), 20, 1, arrayListOf(place("p1", "上海市", "浦东图书馆"), place("p2", "北京市", "首都图书馆"))), 1000)

        val grid = manager.mBinding.gridView
        // Running the main looper lets the list show the result.
        ShadowLooper.idleMainLooper()
        // Only the place in the picked city is kept.
        assertEquals(1, grid.adapter!!.itemCount)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        // The current place joins city, district, snippet and title: 上海市 + 浦东新区 + 世纪大道1号 + 浦东图书馆.
        assertEquals("上海市浦东新区世纪大道1号浦东图书馆", LocationManager2.address)
    }
}
