/*
 * Calls the comment and live datasources over HTTP against BackendStub, with the backend started
 * and the base URL set in @Before for each test. Flow-based repository calls emit Loading first
 * and then a Success or an Error, so their results are read at index 1.
 */
package app.api

import app.datasource.remote.CommentRemoteDatasource
import app.datasource.remote.LiveRemoteDatasource
import app.network.RetrofitClient
import app.result.Result
import backend.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's repositories and datasources against the backend stand-in, at the address that
 * AppConfig takes from the setting, through the services that RetrofitClient builds.
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Before
    fun startBackend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    private val comments by lazy {
        CommentRepository(CommentRemoteDatasource(RetrofitClient.defaultApi(), Dispatchers.IO))
    }

    @Test
    fun commentSearchPagesTheMatchingCommentsOfTheCity() = runBlocking {
        // A null cityId searches every city and the backend answers cm3 before cm1; passing 310100
        // narrows the same search to one comment.
        val all = comments.commentSearchResult(hashMapOf("content" to "老师", "cityId" to null, "page" to 1, "limit" to 10)).toList()
        assertEquals(Result.Loading, all[0])
        val page = (all[1] as Result.Success).data
        assertEquals(listOf("cm3", "cm1"), page.records!!.map { it.commentId })

        val city = comments.commentSearchResult(hashMapOf("content" to "老师", "cityId" to 310100, "page" to 1, "limit" to 10)).toList()
        assertEquals(listOf("老师很负责"), (city[1] as Result.Success).data.records!!.map { it.content })
    }

    @Test
    fun anErrorAnswerReachesTheErrorResult() = runBlocking {
        // An unknown openid yields an error answer, which the repository turns into Result.Error
        // carrying the backend's message.
        val result = comments.myCommentCollectionResult(hashMapOf("openid" to "nobody", "page" to 1, "limit" to 10)).toList()[1]
        assertEquals("用户不存在", (result as Result.Error).exception.message)
    }

    @Test
    fun liveShowsComeFromTheCisService() = runBlocking {
        val lives = LiveRemoteDatasource(RetrofitClient.cisApi(), Dispatchers.IO)
        // The live datasource returns a Result directly rather than a flow, so there is no Loading
        // step to skip here.
        val replays = lives.liveReplyPage(hashMapOf("current" to 1, "size" to 10))
        assertEquals(listOf("初中衔接讲座"), (replays as Result.Success).data.records!!.map { it.name })
        assertEquals("校长说招生", (lives.hotLiving(0) as Result.Success).data!!.name)
        assertNull((lives.hotLiving(1) as Result.Success).data)
    }
}
