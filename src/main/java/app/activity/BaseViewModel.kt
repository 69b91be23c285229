/*
 * Holds shared screen state for every view model and ends an AutoDispose scope when the view model
 * is cleared.
 */
package app.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.event.Event
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject

/**
 * Base of the app's view models: a loading flag and one-time error messages for the screen, and an
 * AutoDispose scope that ends when the view model is cleared, so requests bound with
 * `autoDisposable(this)` stop with it.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), ScopeProvider {

    /** True while a request runs; the screen shows its loading indicator. */
    val loading = MutableLiveData<Boolean>()

    /** A message the screen shows once, usually as a toast. */
    val error = MutableLiveData<Event<String>>()

    /**
     * A CompletableSubject keeps its completed state, so a stream bound after clearing is disposed
     * straight away.
     */
    private val cleared = CompletableSubject.create()

    override fun requestScope(): CompletableSource = cleared

    override fun onCleared() {
        // Completed before super.onCleared, so bound requests stop before the base class finishes
        // its own teardown.
        cleared.onComplete()
        super.onCleared()
    }
}
