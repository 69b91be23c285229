/*
 * The article tab's paging view model; every fetch creates a new ContentApi and requests one page
 * of the user's articles.
 */
package collection

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.ContentApi
import app.event.Event
import com.velviza.shangnaxue.data.entity.Article

/** Pages through the articles the user collected. */
class MyArticleCollectionViewModel(application: Application) :
    CollectionListViewModel<Article>(application, { page, size -> ContentApi().getMyArticles(page, size) }) {

    // Exposes the base error events as toast messages.
    fun toastMessage(): LiveData<Event<String>> = error
}
