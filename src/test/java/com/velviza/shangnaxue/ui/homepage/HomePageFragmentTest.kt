/*
 * Checks the home tab's first screen against the stub backend with no city set, so the default
 * city's content is expected. The test finds HomePageFragment in HomeActivity and reaches the
 * recycler views of its two child article fragments. Once both have filled, it checks the header
 * texts, the topic list and each article list. The lists are measured and laid out by hand so
 * their rows exist as children to inspect.
 */
package com.velviza.shangnaxue.ui.homepage

import testing.waitFor
import testing.allTexts
import testing.find
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.LocationManager2
import backend.BackendStub
import com.velviza.shangnaxue.ui.ad.ArticleListAdView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.homepage.contents.HomeArticlesFragment
import com.velviza.shangnaxue.ui.homepage.contents.RecArticlesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home tab shows the city, its tools, the topics and the city's articles on both the
 * recommended and the discovery page.
 */
@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {

    @Before
    fun backend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        // a device has an Android ID, which the ad calls send
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3")
    }

    // LocationManager2 lives on in the process across tests
    @After
    fun forgetCity() {
        LocationManager2.city = null
    }



    @Test
    fun showsToolsTopicsAndTheCityArticles() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = home.supportFragmentManager.fragments.first { it is HomePageFragment }
        // Looks the child fragment up again on each call, so the current instance and its view are
        // used after any reload.
        fun list(c: Class<*>) = page.childFragmentManager.fragments.first { c.isInstance(it) }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val topics = page.requireView().findViewById<RecyclerView>(R.id.dayRecyclerView)
        // Both article lists must have content before the header and topic checks, since they are
        // all filled by the same load.
        waitFor(1000) { allTexts(list(HomeArticlesFragment::class.java)).isNotEmpty() && allTexts(list(RecArticlesFragment::class.java)).isNotEmpty() }

        // the default city, and the one tool that needs no WeChat
        assertEquals(listOf("上海", "学区查询"), allTexts(page.requireView()).take(2))
        // the home topics, each with its article count
        assertEquals(4, topics.adapter!!.itemCount)
        // Each topic row shows the topic name followed by its article count.
        assertEquals(listOf("#家长课堂", "21条内容"), allTexts(topics).take(2))
        // Shanghai's four articles, newest first, on both pages, with the home articles' ad as
        // their fifth row; not Hangzhou's
        val titles = setOf("民办小学摇号说明", "初中择校指南", "小学入学全攻略", "幼儿园入园须知", "西湖小学开放日")
        // Both article pages are put through the same checks, since both should show the same city
        // articles.
        for (c in listOf(RecArticlesFragment::class.java, HomeArticlesFragment::class.java)) {
            // Exact specs of 1000 by 5000 pixels force a layout, so getChildAt follows adapter
            // order and the rows have real sizes; without it the list may have no children.
            fun laidOut() = list(c).apply { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 5000) }
            // The fifth child, index 4, must hold the ad view, which also means at least five rows
            // are laid out.
            waitFor(1000) { laidOut().getChildAt(4).findViewById<View>(R.id.article_ad_view) is ArticleListAdView }
            val shown = laidOut()
            // The title set includes the Hangzhou title, so its absence from this filtered list
            // shows the other city's article is left out.
            assertEquals(listOf("民办小学摇号说明", "初中择校指南", "小学入学全攻略", "幼儿园入园须知"), allTexts(shown).filter { it in titles })
            // the first article's title has room to show
            assertTrue(shown.find("民办小学摇号说明")!!.width > 0)
        }
    }
}
