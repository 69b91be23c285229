/*
 * Loads articles for one school by passing the caller's filter parameters, tagged with that
 * school's ID, to the content API.
 */
package app.article

import com.velviza.shangnaxue.data.entity.Article
import io.reactivex.Observable
import app.api.ContentApi

class SchoolArticleSource(private val schoolId: String) : ArticleSource {

    private val repository = ContentApi()

    override fun loadArticles(params: HashMap<String, Any>): Observable<List<Article>> {
        // 添加学校ID到参数中
        params["schoolId"] = schoolId

        // The schoolId key was written into the caller's own map, so it persists there; flatMap
        // then emits each response's data list.
        return repository.filterArticles(params)
            .flatMap { response ->
                Observable.just(response.data)
            }
    }
}
