/*
 * Loads the goods category tree and publishes it through categories. It sets the inherited loading
 * flag around the request and posts failures to error as an Event.
 */
package adapter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.GoodCategoryTree
import com.velviza.shangnaxue.retrofit.MallResponse

class GoodCategoryViewModel(application: Application) : BaseViewModel(application) {
    val apiService: MallRepository by lazy { MallRepository.get() }

    val categories = MutableLiveData<List<GoodCategoryTree>>()

    fun loadCategories() {
        loading.value = true

        // AutoDispose ties the subscription to this ViewModel's scope. Both callbacks set LiveData
        // values directly, which requires them to run on the main thread.
        apiService.getGoodCategoryTree()
                .`as`(AutoDispose.autoDisposable<MallResponse<List<GoodCategoryTree>>>(this))
                .subscribe({ response ->
                    loading.value = false
                    categories.value = response.data
                }, { e ->
                    loading.value = false
                    error.value = Event(e.message)
                    e.printStackTrace()
                })
    }
}
