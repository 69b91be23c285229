/*
 * Loads a paged list of live items, either by category or by keyword, and exposes the list, an ad
 * and the UI state as StateFlows. updateSearch sets searchType, which picks the use case in
 * loadData. With no type, each load yields an empty Success, so the list ends up empty.
 * loadData(false) replaces the list with page 1, and loadData(true) appends the next page. The
 * page counter moves only when a Success result arrives. Category loads also fetch an ad in a
 * separate coroutine.
 */
package com.velviza.shangnaxue.ui.homepage.contents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.LiveInfo
import com.velviza.shangnaxue.data.entity.PageData
import app.ui.support.LocationManager2
import app.ui.support.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.ad.AdRepository
import app.result.Result
import usecase.LiveReplayUseCase
import usecase.LiveSearchUseCase
import live.LiveLoadBy

class LiveListViewModel(
    private val liveReplayUseCase: LiveReplayUseCase,
    private val liveSearchUseCase: LiveSearchUseCase
) : ViewModel() {

    private val _adData = MutableStateFlow<AdModel?>(null)
    private val keyword = MutableStateFlow("")
    private val categoryId = MutableStateFlow("")
    /**
     * The last page loaded successfully, starting at 1; loadData adds one to it to get the next
     * page.
     */
    private var page = 1
    private val pageSize = 10
    private val _liveList = MutableStateFlow<List<LiveInfo>>(emptyList())
    private var _uiState = MutableStateFlow(UiState())
    var searchType: LiveLoadBy? = null

    val adData = _adData as StateFlow<AdModel?>

    val liveList = _liveList as StateFlow<List<LiveInfo>>

    val uiState: StateFlow<UiState>
        get() = _uiState

    /**
     * A null keyword or categoryId keeps the earlier value, so both filters still go into later
     * requests.
     */
    fun updateSearch(type: LiveLoadBy?, keyword: String?, categoryId: String?) {
        searchType = type
        keyword?.let { this.keyword.value = keyword }
        categoryId?.let { this.categoryId.value = categoryId }
    }

    private fun loadAd() {
        viewModelScope.launch {
            // runCatching swallows any fetch failure, so _adData keeps its previous value.
            runCatching {
                val ad = AdRepository().fetchAd(26).data
                // An ad without a picture is treated as no ad
                _adData.value = if (ad?.picture.isNullOrEmpty()) null else ad
            }
        }
    }

    fun loadData(loadMore: Boolean) {
        viewModelScope.launch {
            // This local shadows the field. With the field at 2, a load-more requests 3, while a
            // fresh load requests 1.
            val page = if (loadMore) page + 1 else 1
            val params = HashMap<String, Any>()
            params["name"] = keyword.value
            params["categoryId"] = categoryId.value
            params["cityId"] = LocationManager2.cityValue
            params["current"] = page
            params["size"] = pageSize
            val flow: Flow<Result<PageData<LiveInfo>?>> = when (searchType) {
                LiveLoadBy.BY_CATEGORY_ID -> liveReplayUseCase.load(params)
                LiveLoadBy.BY_KEYWORD -> liveSearchUseCase.load(params)
                else -> flowOf(Result.Success(null))
            }
            flow.catch {
                // Only a failed first-page load sets showError. Because page is left unchanged, a
                // retried load-more asks for the same page again.
                _uiState.value = UiState(showError = !loadMore, message = it.message)
            }.collect {
                // Results other than Success keep hasMoreData true, so paging is not ended by a
                // failed or pending result.
                var hasMoreData = true
                if (it is Result.Success) {
                    val data = it.data?.records ?: emptyList()
                    this@LiveListViewModel.page = page
                    if (!loadMore) {
                        _liveList.value = data
                    } else {
                        _liveList.value = _liveList.value + data
                    }
                    // A short page means the last page was reached
                    hasMoreData = data.size >= pageSize
                }
                _uiState.value = UiState.fromResult(it).copy(hasMoreData = hasMoreData)
            }
        }
        // Starts right after the list coroutine is launched, not after it finishes, so the ad and
        // list loads run independently.
        if (searchType == LiveLoadBy.BY_CATEGORY_ID) {
            loadAd()
        }
    }
}
