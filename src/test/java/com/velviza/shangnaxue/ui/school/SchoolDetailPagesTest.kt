/*
 * Drives the school pages under Robolectric against the local backend stub. Each test either
 * builds an activity or hosts a fragment alone in a bare AppCompatActivity, then polls with
 * waitFor until loads that finish later reach a view or a view-model field. The map-tab test loads
 * one SchoolDetailViewModel and hands its results to the fragment, so the load must finish before
 * the fragment is made. The favourite test makes two view models, so the second can only see the
 * favourite through what the stub kept.
 */
package com.velviza.shangnaxue.ui.school

import testing.signInAs
import testing.waitFor
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.schooldetail.SchoolDetailViewModel
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.UserInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The school's prospectus (AbbrevActivity) and an enrollment page (FragmentSchoolEnrollment,
 * loaded from the backend) show their HTML in the page's web view; the detail page's map tab
 * (SchoolMapFragment) counts the school's images and opens them (SchoolImageActivity); the
 * detail view model collects the school.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolDetailPagesTest {

    @Before
    fun startBackend() {
        // The stub's port goes into the base-URL property before any screen or view model is
        // built. reset() then drops whatever earlier tests stored in the stub.
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    @Test
    fun prospectusAndEnrollmentShowTheirHtml() {
        // The prospectus gets its HTML from the intent extra rather than from the backend, so it
        // can be checked at once without waiting.
        val abbrev = Robolectric.buildActivity(AbbrevActivity::class.java,
            Intent().putExtra("html_content", "<p>招生简章正文</p>")).setup().get()
        // The shadow records the last loadDataWithBaseURL call, so the check reads the HTML that
        // was handed to the web view.
        val abbrevPage = shadowOf(abbrev.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        assertTrue(abbrevPage.data.contains("招生简章正文"))

        // A bare host activity lets the fragment be tested on its own. commitNow attaches it
        // synchronously, so its views can be found on the next line.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FragmentSchoolEnrollment.newInstance("e1")).commitNow()
        val web = host.findViewById<WebView>(R.id.web_view)
        // The enrollment text for id "e1" comes from the stub, so this waits for the loaded page
        // rather than asserting at once.
        waitFor { shadowOf(web).lastLoadDataWithBaseURL.data.contains("2026年浦东实验小学招生简章") }
    }


    @Test
    fun mapTabCountsTheSchoolsImagesAndOpensThem() {
        val model = SchoolDetailViewModel(RuntimeEnvironment.getApplication())
        model.parseIntent(Intent().putExtra("school_id", "s1"))
        // The fragment below reads the loaded detail and resources, so it may only be built after
        // loading turns false.
        model.loadSchoolDetail()
        waitFor { model.loading.value == false }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content,
            SchoolMapFragment.newInstance(model.getSchoolDetail()!!, model.extraInfo.value, model.getSchoolResources())).commitNow()
        val count = host.findViewById<TextView>(R.id.distanceText)
        waitFor { count.text.isNotEmpty() }
        // "2张" agrees with the two image paths checked below.
        assertEquals("2张", count.text.toString())

        count.performClick()
        // The click starts the gallery with the paths as a string-array extra; Robolectric records
        // that intent instead of launching it.
        val started = shadowOf(host).nextStartedActivity
        assertArrayEquals(arrayOf("/uploads/school/s1-gate.png", "/uploads/school/s1-playground.png"), started.getStringArrayExtra("images"))
        val gallery = Robolectric.buildActivity(SchoolImageActivity::class.java, started).setup().get()
        // Running the main looper lets the gallery's list lay out one child per image, giving 2.
        ShadowLooper.idleMainLooper()
        assertEquals(2, gallery.findViewById<RecyclerView>(R.id.recycler_view).childCount)
    }

    @Test
    fun collectedSchoolShowsCollectedWhenOpenedAgain() {
        // single() fails unless the stub holds exactly one user, and this test signs in as that
        // user.
        signInAs(Gson().fromJson(BackendStub.stored("users").single(), UserInfo::class.java))
        val open = Intent().putExtra("school_id", "s1")
        val model = SchoolDetailViewModel(RuntimeEnvironment.getApplication()).apply { parseIntent(open) }
        // The school starts as not a favourite, so one toggle should turn the state true.
        model.toggleFavorite()
        waitFor { model.favoriteState.value == true }

        // This second view model starts with no state of its own, so a true answer must come from
        // the backend.
        val reopened = SchoolDetailViewModel(RuntimeEnvironment.getApplication()).apply { parseIntent(open) }
        reopened.loadFavoriteStatus()
        // This waits for any answer and then asserts true, so a false answer fails at once instead
        // of timing out.
        waitFor { reopened.favoriteState.value != null }
        assertEquals(true, reopened.favoriteState.value)
    }
}
