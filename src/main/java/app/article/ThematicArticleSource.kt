/*
 * Loads the articles of one thematic topic, optionally scoped to a school, and emits them as a
 * plain Article list. loadArticles reads only the paging keys from the parameter map, and
 * loadData2 fetches the topic detail. toArticleList then turns each raw JSON record into an
 * Article through Gson.
 */
package app.article

import com.google.gson.Gson
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.ThematicDetail
import com.velviza.shangnaxue.retrofit.Response
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.api.ContentApi

/**
 * 专题文章数据源
 */
class ThematicArticleSource(
    private val themeId: String?,
    private val schoolId: String?
) : ArticleSource {

    /**
     * Each source builds its own ContentApi instance.
     */
    private val repository = ContentApi()

    /**
     * Unlike the school source, this leaves the params map untouched and ignores keys other than
     * page and limit.
     */
    override fun loadArticles(params: HashMap<String, Any>): Observable<List<Article>> {
        // 从参数提取分页信息
        val page = params["page"] as? Int ?: 1
        // The as? casts accept only Int values, so a page or limit stored as Long or String falls
        // back to 1 or 20.
        val limit = params["limit"] as? Int ?: 20
        return loadData2(page, limit).flatMap { response ->
            toArticleList(response)
        }
    }

    /**
     * Each record is a JSON element parsed into an Article, and a new Gson is created for every
     * record.
     */
    private fun toArticleList(response: Response<ThematicDetail>): ObservableSource<List<Article>> {
        // If data, dateList or records is null, an empty list is passed on to the result.
        val list =
            response.data?.dateList?.records?.map { jsonObject -> Gson().fromJson(jsonObject,Article::class.java) }?.toList() ?: emptyList()
        return Observable.just(list)
    }

    /**
     * Public and unmapped, so callers can get the raw Response<ThematicDetail> without it being
     * turned into articles.
     */
    fun loadData2(page: Int, limit: Int): Observable<Response<ThematicDetail>> {
        return repository.getThematicDetail(themeId, page, limit, schoolId)
    }
}
