/*
 * Contract for a source that loads article lists as an RxJava Observable from a parameter map.
 */
package app.article

import com.velviza.shangnaxue.data.entity.Article
import io.reactivex.Observable

interface ArticleSource {
    /**
     * 加载文章数据
     */
    fun loadArticles(params: HashMap<String, Any>): Observable<List<Article>>
}
