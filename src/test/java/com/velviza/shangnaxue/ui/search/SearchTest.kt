package com.velviza.shangnaxue.ui.search

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.list.ContentType
import app.ui.support.LocationManager2
import backend.BackendStub
import com.google.android.material.chip.ChipGroup
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.City
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J5: typing on SearchHistoryActivity shows the result counts and the school tips of the city,
 * the keyword joins the history, clearing empties it, and a count row opens SearchResultsActivity.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        UserPrefs.setOpenid("openid-test")
        UserPrefs.setSession("session-test")
        LocationManager2.city = City("上海", 310100)
    }

    private fun settle() = repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    @Test
    fun typingShowsCountsAndTipsAndTheHistoryCanBeCleared() {
        val controller = Robolectric.buildActivity(SearchHistoryActivity::class.java,
            Intent().putExtra("search_from", ContentType.SCHOOL)).setup()
        val screen = controller.get()
        screen.findViewById<EditText>(R.id.search_input).setText("小学")
        settle()

        val counts = screen.findViewById<RecyclerView>(R.id.grid_view).adapter!!
        // schools, articles, goods, lives and comments; mechanisms are not counted here
        assertEquals(5, counts.itemCount)
        // Shanghai's two primary schools, not Hangzhou's
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.history_view).adapter!!.itemCount)

        controller.pause().resume()
        settle()
        val history = screen.findViewById<ChipGroup>(R.id.history_chip_group)
        assertEquals(1, history.childCount)
        screen.findViewById<android.view.View>(R.id.clear_icon).performClick()
        settle()
        assertEquals(0, history.childCount)

        screen.findViewById<RecyclerView>(R.id.grid_view).let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        assertEquals(SearchResultsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
