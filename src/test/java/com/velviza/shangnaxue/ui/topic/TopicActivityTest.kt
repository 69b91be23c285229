/*
 * Checks topic screens through Robolectric against BackendStub. A topic is reached by tapping a
 * row in the home page fragment's list, then replaying the intent home started into a new
 * TopicActivity. Its tab row filters the list of whichever page is resumed. Every check on data
 * from the stub waits on a condition with waitFor. Lists are given a size before their texts are
 * read, so their rows exist.
 */
package com.velviza.shangnaxue.ui.topic

import testing.waitFor
import testing.allTexts
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import backend.BackendStub
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Thematic
import com.velviza.shangnaxue.ui.articles.ArticlesFragment
import com.velviza.shangnaxue.ui.homepage.HomeActivity
import com.velviza.shangnaxue.ui.homepage.HomePageFragment
import com.velviza.shangnaxue.ui.school.SchoolsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A topic from the home tab's list shows its articles by category; the encyclopedia lists
 * the topics of its categories and opens them.
 */
@RunWith(RobolectricTestRunner::class)
class TopicActivityTest {

    @Before
    fun backend() {
        // The base URL has to name the stub's port before any screen is built. Each test then
        // calls reset, so every test starts from the stub's reset state.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }



    /** The texts a list shows once laid out wide enough for all its rows. */
    private fun rows(list: RecyclerView): List<String> {
        // Until a RecyclerView is measured and laid out it creates no child rows, and allTexts
        // would find nothing. A 2000 by 2000 box is large enough to bind every row these lists
        // hold.
        list.measure(0, 0); list.layout(0, 0, 2000, 2000)
        return allTexts(list)
    }

    /** The home topic at [position], opened as a user taps it. */
    private fun openHomeTopic(position: Int): ActivityController<TopicActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val topics = home.supportFragmentManager.fragments.first { it is HomePageFragment }
            .requireView().findViewById<RecyclerView>(R.id.dayRecyclerView)
        // findViewHolderForAdapterPosition returns null for a position the adapter does not hold
        // yet, so this waits until the list has more than position items.
        waitFor(1000) { (topics.adapter?.itemCount ?: 0) > position }
        rows(topics)
        topics.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The controller is returned, not the activity, so that a caller can recreate the screen.
        return Robolectric.buildActivity(TopicActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    @Test
    fun topicsShowTheirArticlesByCategory() {
        val topic = openHomeTopic(0).get()
        // A topic may hold several ArticlesFragment pages, one per tab, and only the resumed one
        // is on screen. Filtering by the topic-name prefix drops the other texts in each row.
        fun shownArticles(): List<String> = topic.supportFragmentManager.fragments
            .first { it is ArticlesFragment && it.lifecycle.currentState == Lifecycle.State.RESUMED }
            .requireView().let { rows(it.findViewById(R.id.recycler_view)) }.filter { it.startsWith("家长课堂") }
        waitFor(1000) { shownArticles().isNotEmpty() }
        assertEquals(listOf("家长课堂", "名师讲座与答疑"), listOf(R.id.title_text6, R.id.label11).map { topic.findViewById<TextView>(it).text })
        val tabs = topic.findViewById<RecyclerView>(R.id.grid_view)
        assertEquals(listOf("全部", "讲座", "问答"), rows(tabs))
        // all of the topic's articles, then only its lectures
        assertEquals((1..9).map { "家长课堂第${it}讲" }, shownArticles().take(9))
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The filtered list has no second article, so its absence shows that the lecture tab's
        // list has replaced the full one.
        waitFor(1000) { "家长课堂第2讲" !in shownArticles() }
        assertEquals(listOf(1, 3, 5, 7, 9, 11, 13, 15, 17).map { "家长课堂第${it}讲" }, shownArticles().take(9))

        // the encyclopedia lists the topics of each category, and opens one
        val encyclopedia = Robolectric.buildActivity(EncyclopediaActivity::class.java).setup().get()
        val categories = encyclopedia.findViewById<RecyclerView>(R.id.grid_view)
        waitFor(1000) { (categories.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("全部", "升学"), rows(categories))
        val list = encyclopedia.supportFragmentManager.fragments.first { it is EncyclopediaFragment && it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor(1000) { allTexts(list).isNotEmpty() }
        assertEquals(listOf("升学百科", "学校活动"), allTexts(list).filter { it == "升学百科" || it == "学校活动" })
        // Tapping the first topic must start TopicActivity with a Thematic parcelable whose
        // thematicId is t1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(encyclopedia).nextStartedActivity
        assertEquals(TopicActivity::class.java.name, next.component!!.className)
        assertEquals("t1", next.getParcelableExtra<Thematic>("thematic")!!.thematicId)
    }

    @Test
    fun aSchoolTopicListsItsSchoolsByRegion() {
        // the third home topic, 小升初, holds schools
        val controller = openHomeTopic(2)
        val topic = controller.get()
        val names = setOf("浦东实验小学", "徐汇中学", "上海民办启明小学")
        // This reads controller.get() on every call, because after recreate the controller holds a
        // new activity while topic still refers to the old one.
        fun shownSchools(): List<String> = controller.get().supportFragmentManager.fragments
            .first { it is SchoolsFragment && it.lifecycle.currentState == Lifecycle.State.RESUMED }
            .requireView().let { rows(it.findViewById(R.id.recycler_view)) }.filter { it in names }
        waitFor(1000) { shownSchools().isNotEmpty() }
        // The school order is not checked here, only which schools are shown.
        assertEquals(names, shownSchools().toSet())
        val tabs = topic.findViewById<RecyclerView>(R.id.grid_view)
        assertEquals(listOf("全部", "浦东新区", "徐汇区"), rows(tabs))
        // Position 2 is the third tab, the second region after the first tab.
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor(1000) { shownSchools() == listOf("徐汇中学") }
        // a screen turn recreates the pages, which keep their list
        controller.recreate()
        // The same single school after recreate shows that the chosen region's filter survives the
        // turn.
        waitFor(1000) { shownSchools() == listOf("徐汇中学") }
    }
}
