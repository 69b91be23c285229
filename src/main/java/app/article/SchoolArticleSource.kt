package app.article

import com.velviza.shangnaxue.data.entity.Article
import ke.g_2
import app.api.ContentApi

class SchoolArticleSource(private val schoolId: String) : ArticleSource {

    /**
     * Each source builds its own ContentApi instance.
     */
    private val repository = ContentApi()

    override fun loadArticles(params: HashMap<String, Any>): g_2<List<Article>> {
        // 添加学校ID到参数中
        params["schoolId"] = schoolId

        return repository.filterArticles(params)
            .n { response ->
                g_2.t(response.data)
            }
    }
}
