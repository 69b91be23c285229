/*
 * Opens HomeActivity, switches to the mall tab and waits until each section has loaded from the
 * local backend. It then follows a category entrance into CategoryGoodsActivity and checks the
 * tabs and goods shown there. The sections load independently, so the test waits on all of them in
 * one poll rather than in a fixed order.
 */
package com.velviza.shangnaxue.ui.mall

import testing.waitFor
import testing.texts
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The mall tab shows banners, entrances, activities and categories; an entrance lists its category's goods. */
@RunWith(RobolectricTestRunner::class)
class MallTest {

    @Before
    fun backend() {
        // Requests go to the local backend started here, and reset empties the data that earlier
        // tests stored.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }



    @Test
    fun mallTabShowsItsSectionsAndAnEntranceListsItsCategorysGoods() {
        // No session is written in this test, so the mall tab is exercised without signing in.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // the tab bar's own view: the same id stands inside the tabs' fragments
        (home.findViewById<View>(R.id.fragment_container).parent as ViewGroup).children.first { it.id == R.id.price_text }.performClick()
        ShadowLooper.idleMainLooper()
        // requireView throws if the fragment has no view yet. The looper is idled first so the tab
        // switch has completed.
        val mall = home.supportFragmentManager.fragments.first { it is MallFragment }.requireView()
        // The helper looks up a list inside the mall fragment only, so ids that other tabs reuse
        // are never matched.
        fun list(id: Int) = mall.findViewById<RecyclerView>(id)
        // each section shows as its answer comes: entrances, categories, activities, the banner's dot
        waitFor { texts(list(R.id.second_list_view)) == listOf("全部", "素质课程", "图书文具") && texts(list(R.id.grid_view)) == listOf("素质课程") &&
            list(R.id.list_view).adapter!!.itemCount == 1 && mall.findViewById<ViewGroup>(R.id.tab_container).childCount == 1 }
        assertEquals(View.VISIBLE, mall.findViewById<ViewPager2>(R.id.vp_banner).visibility)

        // The only entrance is the 素质课程 category.
        list(R.id.grid_view).getChildAt(0).performClick()
        val next = shadowOf(home).nextStartedActivity
        // Resolving through the package manager checks that the Intent reaches that activity as
        // declared, not only that it names the class.
        assertEquals(CategoryGoodsActivity::class.java.name, home.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        val category = Robolectric.buildActivity(CategoryGoodsActivity::class.java, next).setup().get()
        // Fragments for pages next to the current one can also exist. isResumed picks the page
        // that is shown.
        fun page() = category.supportFragmentManager.fragments.first { it is GoodsFragment && it.isResumed }.requireView()
        waitFor { texts(page()).contains("Scratch编程入门") }
        // The first four texts are the category title and then its tab labels, starting with 全部.
        assertEquals(listOf("素质课程", "全部", "美术", "编程"), texts(category.window.decorView).take(4))
        // Scratch is in a group buy: its group price, then its price struck through
        assertEquals(listOf("少儿美术体验课", "4节课", "¥99.00~199.00", "Scratch编程入门", "8节课", "¥199.00", "¥299.0"), texts(page()))
    }
}
