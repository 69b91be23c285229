/*
 * Loads one thematic item for a screen and publishes it through LiveData. loadFromIntent either
 * takes a parcelled Thematic directly or finds an id (string extra first, then the deep link's
 * query) and fetches the detail. Both paths end in applyThematic, which also sets thematicType and
 * the category list.
 */
package thematic

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.api.ContentApi
import app.activity.BaseViewModel
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Thematic
import com.velviza.shangnaxue.data.entity.ThematicDetail
import com.velviza.shangnaxue.retrofit.Response

class ThematicViewModel(application: Application) : BaseViewModel(application) {
    val apiService by lazy { ContentApi() }
    val thematicLiveData = MutableLiveData<Thematic>()
    val classifiesLiveData = MutableLiveData<List<String>>()
    var thematicType = 0
        private set
    var thematicId = ""
        private set

    fun getClassifies(): List<String> {
        // Throws if called before applyThematic has set the list.
        return classifiesLiveData.value!!
    }

    fun loadFromIntent(intent: Intent?) {
        intent?.getParcelableExtra<Thematic>("thematic")?.let {
            thematicId = it.thematicId ?: ""
            applyThematic(it)
            // Returning here skips the network request when the whole object was passed in.
            return
        }
        // Fall back to the deep link's query parameter when no id extra is given
        thematicId = intent?.getStringExtra("id") ?: ""
        if (thematicId.isEmpty()) {
            thematicId = intent?.data?.getQueryParameter("id") ?: ""
        }
        requestDetail()
    }

    fun applyThematic(thematic: Thematic) {
        thematicLiveData.value = thematic
        thematicType = thematic.type ?: 0
        // For example, "a;;b" becomes the prepended label followed by a and b, while null or empty
        // input yields a single empty string.
        var categories = thematic.classifies?.split(";")?.filter {
            it.isNotEmpty()
        }?.toMutableList()
        if (categories.isNullOrEmpty()) {
            categories = mutableListOf("")
        } else {
            categories.add(0, "全部")
        }
        classifiesLiveData.value = categories
    }

    fun requestDetail() {
        // Disposal is tied to this view model's lifecycle through AutoDispose.
        apiService.getThematicDetail(thematicId, 1, 1, "").`as`(AutoDispose.autoDisposable(this))
                .subscribe({ onThematicLoaded(it) }, { e -> onLoadError(e) })
    }

    private fun onThematicLoaded(response: Response<ThematicDetail>) {
        // A response without data leaves the current values unchanged.
        response.data?.thematic?.let {
            applyThematic(it)
        }
    }

    private fun onLoadError(e: Throwable) {
        e.printStackTrace()
    }

    val thematicName: String
        get() = thematicLiveData.value?.name ?: ""
}
