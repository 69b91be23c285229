/*
 * Loads the four sections of a mall home screen (banners, options, activities and goods
 * categories) for the city in LocationManager2.cityValue, and publishes each result through its
 * own LiveData. loadHomeData starts all four requests at once. Each request is bound to this view
 * model through AutoDispose and reports to its own success and error handler, so results can
 * arrive in any order. Only the banner request drives the shared loading flag; the other requests
 * just print their failures.
 */
package app.goods.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.BannerItem
import com.velviza.shangnaxue.data.entity.GoodCategory
import com.velviza.shangnaxue.data.entity.MallActivities
import com.velviza.shangnaxue.data.entity.MallBanner
import com.velviza.shangnaxue.data.entity.MallOption
import com.velviza.shangnaxue.retrofit.MallResponse

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy, so the repository is first fetched on first use, whether through a load call or
     * through service.
     */
    private val apiService by lazy { MallRepository.get() }

    val banners = MutableLiveData<List<BannerItem>?>()
    val options = MutableLiveData<List<MallOption>?>()
    val activities = MutableLiveData<List<MallActivities>?>()
    val categories = MutableLiveData<List<GoodCategory>>()

    val service get() = apiService

    /**
     * None of the four requests waits for another, so an observer may see categories before
     * banners.
     */
    fun loadHomeData() {
        loadBanners()
        loadOptions()
        loadActivities()
        loadCategories()
    }

    fun loadCategories() {
        apiService.getGoodCategoryList(LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this)).subscribe(::onCategoriesLoaded, ::onCategoriesError)
    }

    /**
     * With a non-empty response, a synthetic "全部" entry (empty strings and 0) is put first, so
     * three server categories publish four entries. Null or empty data publishes an empty list
     * rather than null.
     */
    private fun onCategoriesLoaded(response: MallResponse<List<GoodCategory>>) {
        val list = arrayListOf<GoodCategory>()
        val data = response.data
        if (data != null) {
            if (data.isNotEmpty()) {
                list += GoodCategory("", "全部", 0, "")
            }
            list += data
        }
        categories.value = list
    }

    private fun onCategoriesError(e: Throwable) {
        e.printStackTrace()
    }

    fun loadOptions() {
        apiService.getMallOptionList(LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this)).subscribe(::onOptionsLoaded, ::onOptionsError)
    }

    private fun onOptionsLoaded(response: MallResponse<List<MallOption>>) {
        // Missing data publishes null, which the nullable LiveData type allows.
        options.value = response.data
    }

    private fun onOptionsError(e: Throwable) {
        e.printStackTrace()
    }

    fun loadActivities() {
        apiService.getMallActivityList(LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this)).subscribe(::onActivitiesLoaded, ::onActivitiesError)
    }

    fun loadBanners() {
        // Set only here and cleared by both banner handlers, so the flag follows the banner
        // request alone.
        loading.value = true
        apiService.getMallBanner(1, LocationManager2.cityValue)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::onBannersLoaded, ::onBannersError)
    }

    private fun onActivitiesLoaded(response: MallResponse<List<MallActivities>>) {
        activities.value = response.data
    }

    private fun onActivitiesError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onBannersLoaded(response: MallResponse<MallBanner>) {
        loading.value = false
        // Publishes the banner's listNoticeItem list, or null when the response has no data.
        banners.value = response.data?.listNoticeItem
    }

    /**
     * On failure, banners keeps whatever value it held before.
     */
    private fun onBannersError(e: Throwable) {
        loading.value = false
        e.printStackTrace()
    }
}
