package com.velviza.shangnaxue.ui.homepage

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.LocationManager2
import backend.BackendStub
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.City
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J4: the schools tab lists the city's schools and narrows them by the nature filter.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSchoolsFragmentTest {

    @Before
    fun setUp() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        LocationManager2.city = City("上海", 310100)
    }

    private fun settle() = repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    @Test
    fun listsTheCitySchoolsAndFiltersThemByNature() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeSchoolsFragment.newInstance()).commitNow()
        settle()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        // Shanghai's three schools, with the load-more footer
        assertEquals(4, list.adapter!!.itemCount)

        host.findViewById<View>(R.id.state_layout).performClick()
        val chips = host.findViewById<ChipGroup>(R.id.tag_group)
        // "不限", then 公办 and 民办
        assertEquals(3, chips.childCount)
        (chips.getChildAt(2) as Chip).isChecked = true
        settle()
        assertEquals(2, list.adapter!!.itemCount)
    }
}
