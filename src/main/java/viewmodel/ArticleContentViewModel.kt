/*
 * handleIntent stores the article id. fetchContent then sends three independent requests, for the
 * article, its collected flag and the ad, and each fills its own LiveData in whatever order the
 * replies arrive. The like and collect toggles send the opposite of the current flag and flip it
 * only after the server accepts. Failures of the article load and the toggles go to error; the
 * other two requests only print theirs.
 */
package viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.ad.AdRepository
import app.api.ContentApi
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.ArticleContent

/**
 * One article's page: its content and html, whether the user likes and collects it, and the
 * like and collect toggles.
 */
class ArticleContentViewModel(application: Application) : BaseViewModel(application) {
    private val contentApi by lazy { ContentApi() }
    /**
     * handleIntent must run before fetchContent and the toggles, because they all send this id.
     */
    private var articleId = ""

    val htmlLiveData = MutableLiveData<String?>()
    val articleLiveData = MutableLiveData<ArticleContent?>()
    val adLiveData = MutableLiveData<AdModel?>()
    val likeState = MutableLiveData<Boolean?>()
    val collectState = MutableLiveData<Boolean?>()

    /** Messages the screen shows once, as toasts. */
    val toastMessage: LiveData<Event<String>> get() = error

    /** The loaded article, or null until its content arrives. */
    val currentArticle: ArticleContent? get() = articleLiveData.value

    fun handleIntent(intent: Intent?) {
        articleId = intent?.getStringExtra("article_id") ?: ""
    }

    fun getObjectId() = articleId

    fun fetchContent() {
        // Only the article reply or onError clears loading; the collected and ad requests never
        // touch it.
        loading.value = true
        contentApi.getArticleContent(articleId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                loading.value = false
                val content = it.data
                articleLiveData.value = content
                htmlLiveData.value = content?.content
                // A null content or a null flag counts as not liked, so the first toggle sends a
                // like.
                likeState.value = content?.isThumbsUp ?: false
            }, { onError(it) })
        contentApi.isArticleCollected(articleId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ collectState.value = it.data ?: false }, { it.printStackTrace() })
        // 6 is the ad slot of the article page; errors are only logged.
        AdRepository().fetchAdObservable(6).`as`(AutoDispose.autoDisposable(this))
            .subscribe({ adLiveData.value = it.data }, { it.printStackTrace() })
    }

    /** Likes the article, or takes the like back, and moves its like count with it. */
    fun toggleLike() {
        // For example, liked true sends 0. On success likeState turns false and the count drops by
        // one; a failure changes neither.
        val liked = likeState.value == true
        contentApi.likeArticle(articleId, if (liked) 0 else 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                likeState.value = !liked
                // A null count is read as 0, so a first like sets it to 1.
                currentArticle?.let { it.thumbsUpNum = (it.thumbsUpNum ?: 0) + if (liked) -1 else 1 }
            }, { onError(it) })
    }

    /** Collects the article, or removes it from the user's collection. */
    fun toggleCollect() {
        val collected = collectState.value == true
        contentApi.collectArticle(articleId, if (collected) 0 else 1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ collectState.value = !collected }, { onError(it) })
    }

    /**
     * Shared by the article load and both toggles.
     */
    private fun onError(e: Throwable) {
        loading.value = false
        error.value = Event(e.message ?: "")
    }
}
