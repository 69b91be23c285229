/*
 * Checks the schools tab of HomeActivity against the stub backend, with the city set to Shanghai.
 * The test opens the tab through the footer_text view in the tab bar, waits for the three schools
 * in order, then opens the nature filter. Picking its third chip narrows the list to one school
 * and updates nature_text. names() lays the list out by hand so its row views can be read. The
 * city is cleared afterwards because LocationManager2 outlives a test.
 */
package com.velviza.shangnaxue.ui.homepage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.LocationManager2
import backend.BackendStub
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.City
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.waitFor

/**
 * The schools tab of Home lists the city's schools and narrows them by the nature filter.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSchoolsFragmentTest {

    @Before
    fun setUp() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        LocationManager2.city = City("上海", 310100)
    }

    // LocationManager2 lives on in the process across tests
    @After
    fun forgetCity() {
        LocationManager2.city = null
    }

    /**
     * measure(0, 0) is unspecified on both axes, and the fixed layout of 1000 by 3000 then creates
     * the row views. Rows without count_text are dropped by mapNotNull.
     */
    private fun RecyclerView.names(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 3000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.count_text)?.text?.toString() }
    }

    @Test
    fun listsTheCitySchoolsAndFiltersThemByNature() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        (home.findViewById<View>(R.id.fragment_container).parent as ViewGroup).children
            .first { it.id == R.id.footer_text }.performClick()
        // The fragment is looked up after the tab click, which is what adds it.
        val tab = home.supportFragmentManager.fragments.first { it is HomeSchoolsFragment }.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the names match exactly, which also checks their order.
        waitFor { list.names() == listOf("浦东实验小学", "徐汇中学", "上海民办启明小学") }

        // Tapping state_layout opens the nature filter whose chips are in tag_group.
        tab.findViewById<View>(R.id.state_layout).performClick()
        val chips = tab.findViewById<ChipGroup>(R.id.tag_group)
        // "不限", then 公办 and 民办
        assertEquals(listOf("不限", "公办", "民办"), chips.children.map { (it as Chip).text.toString() }.toList())
        (chips.getChildAt(2) as Chip).isChecked = true
        // Checking the chip at index 2 selects the third option, which leaves only one school.
        waitFor { list.names() == listOf("上海民办启明小学") }
        // The filter's label then shows the chosen nature instead of the default.
        assertEquals("民办", tab.findViewById<TextView>(R.id.nature_text).text.toString())
    }
}
