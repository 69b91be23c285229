package app.api

import app.datasource.remote.CommentRemoteDatasource
import app.datasource.remote.LiveRemoteDatasource
import app.network.AppConfig
import app.network.CisApi
import app.network.DefaultApi
import app.network.HttpConfig
import app.network2.HttpClientFactory
import app.result.Result
import backend.BackendStub
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's repositories and datasources against the backend stand-in, at the address that
 * AppConfig takes from the setting. The services are built as RetrofitClient.createRetrofit builds
 * them (RetrofitClient itself waits for App).
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Before
    fun startBackend() {
        System.setProperty("shangnaxue.baseUrl", "http://127.0.0.1:${BackendStub.start()}/")
        BackendStub.reset()
    }

    private fun retrofit(url: String): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(HttpConfig.callAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
        .baseUrl(url)
        .client(HttpClientFactory.createClient(RuntimeEnvironment.getApplication(), emptyList()))
        .build()

    private val comments by lazy {
        CommentRepository(CommentRemoteDatasource(retrofit(AppConfig.baseUrl).create(DefaultApi::class.java), Dispatchers.IO))
    }

    @Test
    fun commentSearchPagesTheMatchingCommentsOfTheCity() = runBlocking {
        val all = comments.commentSearchResult(hashMapOf("content" to "老师", "cityId" to null, "page" to 1, "limit" to 10)).toList()
        assertEquals(Result.Loading, all[0])
        val page = (all[1] as Result.Success).data
        assertEquals(listOf("cm3", "cm1"), page.records!!.map { it.commentId })

        val city = comments.commentSearchResult(hashMapOf("content" to "老师", "cityId" to 310100, "page" to 1, "limit" to 10)).toList()
        assertEquals(listOf("老师很负责"), (city[1] as Result.Success).data.records!!.map { it.content })
    }

    @Test
    fun anErrorAnswerReachesTheErrorResult() = runBlocking {
        val result = comments.myCommentCollectionResult(hashMapOf("openid" to "nobody", "page" to 1, "limit" to 10)).toList()[1]
        assertEquals("用户不存在", (result as Result.Error).exception.message)
    }

    @Test
    fun liveShowsComeFromTheCisService() = runBlocking {
        val lives = LiveRemoteDatasource(retrofit(AppConfig.baseUrl + "cis/").create(CisApi::class.java), Dispatchers.IO)
        val replays = lives.liveReplyPage(hashMapOf("current" to 1, "size" to 10))
        assertEquals(listOf("初中衔接讲座"), (replays as Result.Success).data.records!!.map { it.name })
        assertEquals("校长说招生", (lives.hotLiving(0) as Result.Success).data!!.name)
        assertNull((lives.hotLiving(1) as Result.Success).data)
    }
}
