/*
 * Exercises search against the backend stub, with a signed-in session and a city preset in
 * LocationManager2 that narrows both the suggestions and the results. The first test runs the
 * whole path: typing on SearchHistoryActivity, a count row opening SearchResultsActivity and its
 * ViewPager tabs, then back to the history chips, which are kept per openid and can be cleared.
 * The second test checks the guard on an empty keyword. The texts() helper flattens a view tree
 * into its strings and lays out RecyclerViews first so their rows exist.
 */
package com.velviza.shangnaxue.ui.search

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.list.ContentType
import app.list.SearchViewModel
import app.search.ui.SearchCountAdapter
import app.search.ui.SearchTipAdapter
import androidx.lifecycle.ViewModelProvider
import com.velviza.shangnaxue.ui.homepage.contents.LiveListViewModel
import testing.waitFor
import app.ui.support.LocationManager2
import backend.BackendStub
import com.google.android.material.chip.ChipGroup
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Typing on SearchHistoryActivity shows the result counts and the school tips of the city, and
 * a count row opens SearchResultsActivity, whose tabs show the city's matches; the searched keyword
 * then joins the user's history, which clearing empties.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() {
        // The base URL must point at the stub before any activity starts loading.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // the session first: its time tells the app's start-up check that this sign-in is fresh
        UserPrefs.setSession("session-test")
        // History is kept per openid; the first test switches to another openid to prove that.
        UserPrefs.setOpenid("openid-test")
        // Both the tips and the result tabs are filtered by this city, which is why the Hangzhou
        // names must never appear.
        LocationManager2.city = City("上海", 310100)
    }

    // LocationManager2 lives on in the process across tests
    @After
    fun forgetCity() {
        LocationManager2.city = null
    }

    @Test
    fun typingShowsCountsAndTipsAndTheHistoryCanBeCleared() {
        val controller = Robolectric.buildActivity(SearchHistoryActivity::class.java,
            Intent().putExtra("search_from", ContentType.SCHOOL)).setup()
        val screen = controller.get()
        val input = screen.findViewById<EditText>(R.id.search_input)
        // The adapters are cast directly, so a different adapter type fails here with a
        // ClassCastException.
        val counts = screen.findViewById<RecyclerView>(R.id.grid_view).adapter as SearchCountAdapter
        val tips = screen.findViewById<RecyclerView>(R.id.history_view).adapter as SearchTipAdapter
        // each keyword's counts and tips show as it is typed, as a user reads them
        for (typed in listOf("小", "小学")) {
            input.setText(typed)
            // Both adapters must report the keyword just typed. This keeps late results for "小"
            // from passing the check for "小学".
            waitFor { counts.currentList.firstOrNull()?.keyword == typed && tips.keyword == typed }
        }
        // schools, articles, goods, lives and comments; mechanisms are not counted here
        assertEquals(5, counts.itemCount)
        // Shanghai's two primary schools, not Hangzhou's
        assertEquals(2, tips.itemCount)

        screen.findViewById<RecyclerView>(R.id.grid_view).let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // Robolectric records the started intent rather than launching it, so the results screen
        // is built from that intent next.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(SearchResultsActivity::class.java.name, opened.component?.className)

        // The results open on the schools tab; each tab shows what matches in the city
        val results = Robolectric.buildActivity(SearchResultsActivity::class.java, opened).setup().get()
        val pager = results.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds a tab by its position. The !! fails if that tab was never created.
        fun tab(i: Int) = results.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$i")!!
        waitFor { tab(1).requireView().texts().containsAll(listOf("浦东实验小学", "上海民办启明小学")) }
        pager.currentItem = 0
        waitFor { tab(0).requireView().texts().containsAll(listOf("小学入学全攻略", "民办小学摇号说明")) }
        pager.currentItem = 2
        // The lives tab is checked through its view model's uiState, since its success says the
        // load for this city has finished.
        val lives = ViewModelProvider(tab(2))[LiveListViewModel::class.java]
        waitFor { lives.uiState.value.success }
        // None of the three tabs shows any of the Hangzhou names.
        assertTrue((0..2).none { tab(it).requireView().texts().any { t -> t in listOf("西湖小学", "西湖小学开放日", "西湖小学云参观") } })

        // the searched keyword, and not what was typed before it, joins this user's history, once
        val history = screen.findViewById<ChipGroup>(R.id.history_chip_group)
        // Pausing and resuming the history screen makes it load the history again.
        controller.pause().resume()
        waitFor { history.childCount > 0 }
        // Only "小学" is in the history, even though "小" was typed first.
        assertEquals(listOf("小学"), (0 until history.childCount).map { (history.getChildAt(it) as TextView).text.toString() })
        UserPrefs.setOpenid("openid-other")
        val other = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().get()
        val otherModel = ViewModelProvider(other)[SearchViewModel::class.java]
        // This waits until the other user's history has loaded, even if it is empty, so the chip
        // count below is not read too early.
        waitFor { otherModel.searchHistory.value != null }
        assertEquals(0, other.findViewById<ChipGroup>(R.id.history_chip_group).childCount)
        // Switching back makes the clear act on the first user's history.
        UserPrefs.setOpenid("openid-test")
        screen.findViewById<View>(R.id.clear_icon).performClick()
        waitFor { history.childCount == 0 }

        // each kind is counted as its tab lists it: Shanghai's one comment on its teachers
        input.setText("老师")
        // With the keyword "老师", the comments count row reads "评论(1)".
        waitFor { screen.findViewById<RecyclerView>(R.id.grid_view).texts().contains("评论(1)") }
    }

    @Test
    fun anEmptyKeywordShowsItsTipAndSearchesNothing() {
        val screen = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().get()
        // This sends the keyboard's search action while the input is still empty.
        screen.findViewById<EditText>(R.id.search_input).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(screen.getString(R.string.tip_empty_search), ShadowToast.getTextOfLatestToast())
        // No activity is started for an empty keyword.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * RecyclerView is matched before ViewGroup. Otherwise it would fall into the ViewGroup branch
     * and its rows would never be laid out; the 3000-px height leaves room for every row.
     */
    private fun View.texts(): List<String> = when (this) {
        is RecyclerView -> { measure(0, 0); layout(0, 0, 1000, 3000); (0 until childCount).flatMap { getChildAt(it).texts() } }
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
