package com.velviza.shangnaxue.ui.school

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStub
import com.velviza.shangnaxue.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J6: the school's prospectus (AbbrevActivity) and an enrollment page (FragmentSchoolEnrollment,
 * loaded from the backend) show their HTML in the page's web view.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolDetailPagesTest {

    @Before
    fun startBackend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    @Test
    fun prospectusAndEnrollmentShowTheirHtml() {
        val abbrev = Robolectric.buildActivity(AbbrevActivity::class.java,
            Intent().putExtra("html_content", "<p>招生简章正文</p>")).setup().get()
        val abbrevPage = shadowOf(abbrev.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        assertTrue(abbrevPage.data.contains("招生简章正文"))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FragmentSchoolEnrollment.newInstance("e1")).commitNow()
        repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        val web = host.findViewById<WebView>(R.id.web_view)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("2026年浦东实验小学招生简章"))
    }
}
