/*
 * Loads a paged list of goods by category or keyword or by brand, using the target, keyword and
 * mode read from an argument Bundle. loadGoods(false) refreshes from page 1 and replaces the list,
 * while loadGoods(true) requests the next page and appends it, with page and hasMore tracking
 * progress.
 */
package app.goods.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.BaseViewModel
import app.api.MallRepository
import app.event.Event
import app.ui.support.LocationManager2
import com.uber.autodispose.AutoDispose
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.data.entity.GoodClassify

class GoodsListViewModel(application: Application) : BaseViewModel(application){

    private val apiService: MallRepository by lazy { MallRepository.get() }

    val goods: MutableLiveData<List<Good>> = MutableLiveData()
    var targetId = ""
    var keyword = ""
    var page = 1
    val pageSize = 20
    var hasMore = true
    var showLoading = false
    var loadBy: GoodsLoadBy = GoodsLoadBy.BY_CATEGORY_ID

    fun readArguments(arguments: Bundle?) {
        // A null bundle keeps every default: category mode, empty id and keyword, and page 1.
        arguments ?: return

        targetId = arguments.getString("id") ?: ""
        keyword = arguments.getString("search_keyword") ?: ""
        showLoading = arguments.getBoolean("show_loading", false)
        loadBy = arguments.getSerializable("good_load_by") as GoodsLoadBy
    }

    fun loadGoods(isLoadMore: Boolean) {
        // The shared loading flag doubles as a guard, so a second call while a request is in
        // flight is ignored.
        if (loading.value == true) return

        loading.value = true

        val loadPage = if (isLoadMore) page + 1 else 1
        val request = when (loadBy) {
            // Keyword and category share one endpoint that receives both targetId and keyword,
            // while the brand endpoint takes no keyword.
            GoodsLoadBy.BY_KEYWORD, GoodsLoadBy.BY_CATEGORY_ID -> {
                apiService.getGoodClassifyPage(targetId, keyword, loadPage, pageSize,
                    LocationManager2.cityValue, LocationManager2.longitude, LocationManager2.latitude
                )
            }

            GoodsLoadBy.BY_BRAND_ID -> {
                apiService.getGoodClassifyByBrand(targetId, loadPage, pageSize,
                    LocationManager2.cityValue, LocationManager2.longitude, LocationManager2.latitude
                )
            }
        }

        request.`as`(AutoDispose.autoDisposable(this))
            .subscribe({ response ->
                loading.value = false
                val goodsSpus = (response.data as GoodClassify?)?.goodsSpus
                // Missing records stop here, leaving page and hasMore as they were.
                val records = goodsSpus?.records ?: return@subscribe
                if (isLoadMore) {
                    // For example, from page 2, 20 records advance page to 3, while 7 records set
                    // hasMore false and leave page at 2.
                    if (records.size >= pageSize) {
                        page = loadPage
                        hasMore = true
                    } else {
                        hasMore = false
                    }

                    val list = mutableListOf<Good>()
                    goods.value?.let { list.addAll(it) }
                    list.addAll(records)
                    goods.value = list
                } else {
                    hasMore = records.size >= pageSize
                    page = 1
                    goods.value = records
                }

            }, {
                // page stays unchanged on failure, so retrying requests the same page.
                loading.value = false
                error.value = Event<String>(it.message)
                it.printStackTrace()
            })
    }
}
