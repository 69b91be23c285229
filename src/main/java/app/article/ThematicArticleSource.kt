package app.article

import com.google.gson.Gson
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.ThematicDetail
import com.velviza.shangnaxue.retrofit.Response
import ke.g_2
import ke.i_2
import app.api.ContentApi

/**
 * 专题文章数据源
 */
class ThematicArticleSource(
    private val themeId: String?,
    private val schoolId: String?
) : ArticleSource {

    private val repository = ContentApi()

    override fun loadArticles(params: HashMap<String, Any>): g_2<List<Article>> {
        // 从参数提取分页信息
        val page = params["page"] as? Int ?: 1
        val limit = params["limit"] as? Int ?: 20
        return loadData2(page, limit).n { response ->
            toArticleList(response)
        }
    }

    private fun toArticleList(response: Response<ThematicDetail>): i_2<List<Article>> {
        // If data, dateList or records is null, the list stays null and is still passed on to the
        // result.
        val list =
            response.data?.dateList?.records?.map { jsonObject -> Gson().fromJson(jsonObject,Article::class.java) }?.toList()
        return g_2.t(list)
    }

    /**
     * Sends only the page and limit, so other keys in the caller's params are not used here.
     */
    fun loadData2(page: Int, limit: Int): g_2<Response<ThematicDetail>> {
        return repository.getThematicDetail(themeId, page, limit, schoolId)
    }
}
