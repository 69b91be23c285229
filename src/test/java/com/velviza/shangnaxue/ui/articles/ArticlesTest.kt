/*
 * Follows a school's articles from the list to the detail screens against the stub backend, signed
 * in as a fixed user, with the city set to Hangzhou. The list's first page and footer are checked
 * first. Its rows start either ArticleWebViewActivity or ArticleContentWebViewActivity, and the
 * like and collect taps are confirmed by querying the stub's own endpoints over HTTP. Scrolling to
 * the footer then pages in the rest of the articles.
 */
package com.velviza.shangnaxue.ui.articles

import testing.signInAs
import testing.waitFor
import testing.allTexts
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.ui.support.LocationManager2
import backend.BackendStub
import com.velviza.shangnaxue.data.entity.City
import org.junit.After
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.UserInfo
import com.velviza.shangnaxue.ui.ad.CommonAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * A school's article list pages in more articles; opening one loads its content, and a like
 * and a collect are recorded by the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    /**
     * Kept so the test can query the stub directly, outside the app, to confirm what it recorded.
     */
    private lateinit var base: String

    @Before
    fun signedIn() {
        base = "http://127.0.0.1:${BackendStub.start()}/"
        System.setProperty("shangnaxue.baseUrl", base)
        BackendStub.reset()
        // The openid in this user is the one the later backend queries pass, so the like and
        // collect must be recorded under it.
        signInAs(Gson().fromJson("""{"userId":"u1","openid":"openid-test","thirdSession":"session-test"}""", UserInfo::class.java))
        LocationManager2.city = City("杭州", 330100)
    }

    // LocationManager2 lives on in the process across tests
    @After
    fun forgetCity() {
        LocationManager2.city = null
    }



    @Test
    fun aSchoolListPagesAndOpensArticlesThatAreLikedAndCollected() {
        val school = Robolectric.buildActivity(SchoolArticlesActivity::class.java,
            Intent().putExtra("school_id", "s4")).setup().get()
        val list = school.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the first page of articles has arrived in the adapter.
        waitFor(1000) { (list.adapter?.itemCount ?: 0) > 0 }
        // the first page of the school's 22 articles, newest first, and the load-more footer
        assertEquals(21, list.adapter!!.itemCount)
        // Filtering by title prefix skips the rows' other texts, such as dates and counts, leaving
        // the first two titles in order.
        assertEquals(listOf("西湖小学开放日", "家长课堂第21讲"), allTexts(list).filter { it.startsWith("西湖") || it.startsWith("家长") }.take(2))

        // a web article opens its page, a content article its own screen
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = Robolectric.buildActivity(ArticleWebViewActivity::class.java, shadowOf(school).nextStartedActivity).setup().get()
        assertEquals("https://h5.app.example/article/a3", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val article = Robolectric.buildActivity(ArticleContentWebViewActivity::class.java, shadowOf(school).nextStartedActivity).setup().get()
        // The title text stays empty until the article's content has loaded.
        waitFor(1000) { article.findViewById<TextView>(R.id.text_view).text.isNotEmpty() }
        assertEquals(listOf("家长课堂第21讲", "2026-10-21", "22浏览"),
            listOf(R.id.text_view, R.id.text_view2, R.id.text_view3).map { article.findViewById<TextView>(it).text.toString() })
        // The content screen loads the article body as data rather than from a URL.
        assertEquals("<p>家长课堂第21讲</p>", shadowOf(article.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data)
        // the article page's ad, with its page
        waitFor(1000) { article.findViewById<View>(R.id.ad_view).visibility == View.VISIBLE }
        assertEquals("https://h5.app.example/ad/6", (article.findViewById<View>(R.id.ad_view) as CommonAdView).adModel?.url)

        // text_view4 and text_view5 are the like and collect controls, as the recorded check below
        // shows.
        article.findViewById<View>(R.id.text_view4).performClick()
        article.findViewById<View>(R.id.text_view5).performClick()
        // Queries the stub for article k21 under the signed-in openid, the same keys the app used.
        fun backend(path: String) = URL(base + "cms/api/ma/article/$path?articleId=k21&openid=openid-test").readText()
        // The trailing comma after 1 pins the like count to exactly one, so a count such as 10 or
        // 11 does not match.
        val recorded = { backend("collect/status").contains("\"data\":true") && backend("content").contains("\"thumbsUpNum\":1,") }
        waitFor(1000, recorded)
        // The explicit assert fails the test if the wait ended with the condition still false.
        assertTrue(recorded())

        // Scrolling to the last item, the footer, triggers the load of the next page.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(1000) { list.adapter!!.itemCount > 21 }
        // the last two articles paged in, and the footer
        assertEquals(23, list.adapter!!.itemCount)
    }
}
