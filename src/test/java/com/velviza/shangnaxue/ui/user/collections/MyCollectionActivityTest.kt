/*
 * Exercises the collection and subscription lists against BackendStub. Each test first changes the
 * signed-in user's state with a direct ContentApi request through call. It then builds the screen
 * or hosts the fragment, and waits until the adapter of its RecyclerView holds the expected items.
 * The seeded article a1 and school s1 are what the lists are checked to show.
 */
package com.velviza.shangnaxue.ui.user.collections

import testing.signInAs
import testing.waitFor
import testing.allTexts
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.address.UserPrefs
import app.api.ContentApi
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.flutter.CustomFlutterActivity
import com.velviza.shangnaxue.ui.user.subscribe.MySubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An article the user collected shows on the articles tab of My Collection, and is gone once it
 * is uncollected; a school subscribed to shows on My Subscription; a collected school shows on the
 * saved-schools list, opens its detail page, and is gone once uncollected.
 */
@RunWith(RobolectricTestRunner::class)
class MyCollectionActivityTest {

    @Before
    fun signIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        signInAs(Gson().fromJson(
            """{"userId":"u1","openid":"openid-test","thirdSession":"session-test","telephone":"13800000000","subscribe":1}""",
            UserInfo::class.java))
    }


    /**
     * Runs one ContentApi request and waits until it emits, so the backend has changed before any
     * screen loads; only the first emission is awaited.
     */
    private fun call(api: ContentApi.() -> io.reactivex.Observable<*>) {
        var done = false
        ContentApi.createInstance().api().subscribe { done = true }
        waitFor { done }
    }


    private fun articleRows(): RecyclerView {
        // A new activity is built on every call, so its fragment fetches the collection afresh
        // instead of reusing an earlier list.
        val activity = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyArticleCollectionFragment>().single()
        return fragment.requireView().findViewById(app.R.id.recycler_view)
    }

    @Test
    fun collectedArticleIsListedAndUncollectedGone() {
        call { collectArticle("a1", 1) }
        val rows = articleRows()
        // The cast lets the test read titles from currentList instead of from bound views.
        @Suppress("UNCHECKED_CAST") val adapter = rows.adapter as ListAdapter<Article, *>
        waitFor { adapter.currentList.isNotEmpty() }
        assertEquals(listOf("小学入学全攻略"), adapter.currentList.map { it.title })

        call { collectArticle("a1", 0) }
        val again = articleRows()
        // With nothing collected, the list view is hidden rather than shown empty.
        waitFor { again.visibility == View.GONE }
        assertEquals(View.GONE, again.visibility)
    }

    @Test
    fun subscribedSchoolShowsOnMySubscription() {
        call { subscribeSchool("s1", 1, 1) }
        val activity = Robolectric.buildActivity(MySubscriptionActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view8)
        // Waits until the adapter holds more than one item, then checks the first laid-out row.
        waitFor { rows.adapter!!.itemCount > 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertTrue("浦东实验小学" in allTexts(rows.getChildAt(0)))
    }

    @Test
    fun collectedSchoolIsListedOpensDetailAndUncollectedGone() {
        call { subscribeSchool("s1", 1, 1) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A bare AppCompatActivity hosts the fragment; commitNow attaches it synchronously, so its
        // views exist on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MySchoolCollectionFragment()).commitNow()
        val rows = host.findViewById<RecyclerView>(R.id.list_view2)
        waitFor { rows.adapter!!.itemCount > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertTrue("浦东实验小学" in allTexts(rows.getChildAt(0)))
        rows.getChildAt(0).performClick()
        // The row opens CustomFlutterActivity at the school detail entrypoint and passes the
        // school id.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CustomFlutterActivity::class.java.name, started.component!!.className)
        assertEquals("/school/detail", started.getStringExtra("flutter_entrypoint"))
        assertEquals("s1", started.getStringExtra("school_id"))

        call { subscribeSchool("s1", 0, 1) }
        val refresh = rows.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { rows.adapter!!.itemCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
