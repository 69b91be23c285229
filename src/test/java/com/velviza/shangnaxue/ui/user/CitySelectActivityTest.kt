/*
 * Checks that choosing a city reaches the home tab, under Robolectric against the backend stub.
 * The home page first loads the default city's articles and is then stopped. The city screen lists
 * cities, shows an empty state for an unknown name, clears its search, and finds and picks one
 * city. Restarting home must then show only the picked city's articles. After the test the city is
 * cleared, since LocationManager2 outlives the test.
 */
package com.velviza.shangnaxue.ui.user

import testing.waitFor
import testing.allTexts
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.ui.support.LocationManager2
import backend.BackendStub
import com.google.android.material.chip.ChipGroup
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.homepage.HomePageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The city screen lists the cities and searches them; a city that doesn't exist shows no
 * match, and choosing one saves it and the home tab loads that city.
 */
@RunWith(RobolectricTestRunner::class)
class CitySelectActivityTest {

    @Before
    fun backend() {
        // The base URL is set before any screen loads, and the stub is cleared of earlier records.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    /** The chosen city lives on in the process; the next test starts without one. */
    @After
    fun forgetCity() {
        LocationManager2.city = null
    }



    @Test
    fun searchesAndChoosesACityThatTheHomeTabLoads() {
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val page = homeController.get().supportFragmentManager.fragments.first { it is HomePageFragment }.requireView()
        // The home page has loaded Shanghai's articles before the city changes.
        waitFor(1000) { allTexts(page).contains("民办小学摇号说明") }
        // Stopping home means it reloads when restarted below.
        homeController.pause().stop()

        val screen = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        val chips = screen.findViewById<ChipGroup>(R.id.group_employment)
        val search = screen.findViewById<EditText>(R.id.edit_text)
        val results = screen.findViewById<RecyclerView>(R.id.recycler_form)
        waitFor(1000) { chips.childCount > 0 }
        // the backend's cities, the current one in the title
        assertEquals(listOf("上海", "杭州", "南京"), allTexts(chips))
        // subject_text shows the current city.
        assertEquals("上海", screen.findViewById<TextView>(R.id.subject_text).text)

        search.setText("火星")
        ShadowLooper.idleMainLooper()
        // An unknown name hides the results and shows container2 instead.
        assertEquals(View.GONE, results.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.container2).visibility)

        // the x clears the search and brings back all the cities, whose letters jump through the list
        screen.findViewById<View>(R.id.image_post).performClick()
        assertEquals("", search.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.coordinator_layout2).visibility)
        val letters = screen.findViewById<RecyclerView>(R.id.recycler_choices)
        // At least two letters must exist before the first and last are tapped.
        waitFor(1000) { letters.childCount > 1 }
        letters.getChildAt(letters.childCount - 1).performClick()
        letters.getChildAt(0).performClick()

        search.setText("杭")
        waitFor(1000) { allTexts(results).isNotEmpty() }
        // "杭" matches only 杭州.
        assertEquals(listOf("杭州"), allTexts(results))
        results.getChildAt(0).performClick()
        // The toast and the finish come after a delay, so the main looper is advanced 3 seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("已为您切换到杭州", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        // The pick is saved to UserPrefs as the pair 330100 and 杭州.
        assertEquals(330100 to "杭州", UserPrefs.cityId to UserPrefs.cityName)

        // Restarting home makes it load the newly saved city.
        homeController.start().resume()
        // both article lists reload: Hangzhou's articles, and Shanghai's gone
        waitFor(1000) { allTexts(page).contains("西湖小学开放日") && !allTexts(page).contains("民办小学摇号说明") }
        // The first text on the page is the city name.
        assertEquals("杭州", allTexts(page).first())
    }
}
