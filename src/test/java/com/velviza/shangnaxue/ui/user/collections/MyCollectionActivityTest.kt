package com.velviza.shangnaxue.ui.user.collections

import androidx.recyclerview.widget.RecyclerView
import app.address.UserPrefs
import app.api.ContentApi
import backend.BackendStub
import com.google.gson.Gson
import com.velviza.shangnaxue.data.entity.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J20: an article the user collected shows on the articles tab of My Collection.
 */
@RunWith(RobolectricTestRunner::class)
class MyCollectionActivityTest {

    @Before
    fun signIn() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
        UserPrefs.saveUserInfo(Gson().fromJson(
            """{"userId":"u1","openid":"openid-test","thirdSession":"session-test","telephone":"13800000000","subscribe":1}""",
            UserInfo::class.java))
    }

    private fun idle() = repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    @Test
    fun collectedArticleIsListedOnTheArticlesTab() {
        ContentApi.createInstance().collectArticle("a1", 1).subscribe()
        idle()
        val activity = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyArticleCollectionFragment>().single()
        val rows = fragment.requireView().findViewById<RecyclerView>(app.R.id.recycler_view)
        assertEquals(1, rows.adapter!!.itemCount)
    }
}
