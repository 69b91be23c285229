/*
 * Walks through the live tab of HomeActivity against the stub backend, with the city set to
 * Shanghai. After switching tabs, it waits for the categories, the looping banners and the latest
 * shows. A replay on the first category page opens VideoActivity, and choosing the second category
 * shows an empty page with no replays. Finally the activity is recreated to check the tab comes
 * back. Since network results arrive asynchronously, every check that depends on them runs inside
 * waitFor.
 */
package com.velviza.shangnaxue.ui.live

import testing.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.adapter.LiveAdapter
import app.ui.support.LocationManager2
import live.LiveBannerAdapter
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.City
import com.velviza.shangnaxue.ui.articles.VideoActivity
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.homepage.contents.LiveListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The live tab shows categories, banners and the latest shows; a replay plays; a category filters the replays. */
@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {

    @Before
    fun backend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        LocationManager2.city = City("上海", 310100)
    }


    @Test
    fun theLiveTabShowsCategoriesBannersAndLatestShowsAndACategoryFiltersTheReplays() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = screen.get()
        // Idling lets HomeActivity attach its first fragment before the tab bar is clicked.
        ShadowLooper.idleMainLooper()
        (home.findViewById<View>(R.id.fragment_container).parent as ViewGroup).children
            .first { it.id == R.id.subtitle_text }.performClick()
        // Idling again commits the switch, so LiveFragment is among the fragments.
        ShadowLooper.idleMainLooper()
        val liveTab = home.supportFragmentManager.fragments.first { it is LiveFragment }
        val live = liveTab.requireView()

        val categories = live.findViewById<RecyclerView>(R.id.recycler)
        // The stub serves three categories for this city.
        waitFor { categories.adapter!!.itemCount == 3 }
        // Shanghai's two banners loop; a swipe shows the next one, which opens its page
        val banners = live.findViewById<ViewPager2>(R.id.view_pager2)
        val bannerAdapter = banners.adapter as LiveBannerAdapter
        // Waits both for the two banners and for the pager to move off item 0, its position before
        // the banners load.
        waitFor { bannerAdapter.getRealCount() == 2 && banners.currentItem > 0 }
        // Dragging left by 60% of the width passes the halfway point, so on release the pager
        // settles on the next page.
        banners.beginFakeDrag(); banners.fakeDragBy(-0.6f * banners.width); banners.endFakeDrag()
        // Right after the drag ends, the pager is still settling and has not reached its target.
        assertEquals(ViewPager2.SCROLL_STATE_SETTLING, banners.scrollState)
        // indexOfBanner maps the looping adapter position back to a banner index, and 1 is the
        // second of the two banners.
        waitFor(16) { banners.scrollState == ViewPager2.SCROLL_STATE_IDLE && bannerAdapter.indexOfBanner(banners.currentItem) == 1 }
        (banners.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banners.currentItem)!!.itemView.performClick()
        assertEquals("https://h5.app.example/live/open", shadowOf(home).nextStartedActivity.getStringExtra("webview_url"))
        val latest = live.findViewById<LatestLiveView>(R.id.latest_live).findViewById<RecyclerView>(R.id.recycler_view)
        // Shanghai's two shows, newest first; Hangzhou's is left out
        waitFor { latest.adapter!!.itemCount == 2 }

        // the category page on screen is the one resumed
        fun page() = liveTab.childFragmentManager.fragments.single { it is LiveListFragment && it.isResumed }.requireView()
        // Reads the names of every replay from the adapter itself, not just the rows on screen; !!
        // fails the test if an entry or its name is missing.
        fun replays(): List<String> {
            val rv = page().findViewById<RecyclerView>(R.id.rv)
            return (0 until rv.adapter!!.itemCount).map { (rv.adapter as LiveAdapter).getLiveInfo(it)!!.name!! }
        }
        // The first category page lists one replay.
        waitFor { replays() == listOf("初中衔接讲座") }
        // a replay plays in the video screen
        page().findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the replay row starts VideoActivity, and its video_url extra names the replay's
        // file.
        val video = shadowOf(home).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("https://media.app.example/replay/l2.mp4", video.getStringExtra("video_url"))

        // Position 1 in the category list is the second category, and its page is page 1 of the vp
        // pager.
        val chosen = categories.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("名校直播", chosen.text)
        chosen.performClick()
        // a reload of the categories (the city's LiveData) goes back to the first; then tap again
        waitFor {
            // If a reload of the categories has reset the pager, the chip is tapped again; the
            // null-safe calls allow for the row being absent during the reload.
            if (live.findViewById<ViewPager>(R.id.vp).currentItem != 1) categories.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
            // The visible header shows the category page has finished loading.
            live.findViewById<ViewPager>(R.id.vp).currentItem == 1 && page().findViewById<View>(R.id.header).visibility == View.VISIBLE
        }
        // A category with no replays shows this placeholder title.
        assertEquals("精彩内容，敬请期待", page().findViewById<TextView>(R.id.title_txt).text)
        assertTrue(replays().isEmpty())
        // turning the screen brings the live tab back in the new activity
        screen.recreate()
        // recreate() replaces the activity, and the live tab must be among the restored fragments
        // of the new one.
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is LiveFragment })
    }
}
