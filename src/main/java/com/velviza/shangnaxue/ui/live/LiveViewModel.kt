/*
 * Loads live-streaming banners, latest lives and categories through three use cases and exposes
 * each as a read-only StateFlow for the UI. Each load method launches its own coroutine in
 * viewModelScope and writes the matching MutableStateFlow as results arrive. A combine in init
 * watches all three lists and derives the empty flag. The loading flag is driven only by the
 * banner flow.
 */
package com.velviza.shangnaxue.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velviza.shangnaxue.data.entity.LiveBanner
import com.velviza.shangnaxue.data.entity.LiveCategory
import com.velviza.shangnaxue.data.entity.LiveInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import lc.LiveBannerUseCase
import lc.LiveCategoryUseCase
import lc.LiveLatestUseCase
import app.ui.support.LocationManager2
import app.result.Result
import app.result.getOrNull

class LiveViewModel(
    private val liveBannerUseCase: LiveBannerUseCase,
    private val liveLatestUseCase: LiveLatestUseCase,
    private val liveCategoryUseCase: LiveCategoryUseCase,
) : ViewModel() {

    // ---------- 基础数据状态 ----------
    private val banners = MutableStateFlow<List<LiveBanner>>(emptyList())
    val bannersState: StateFlow<List<LiveBanner>> = banners

    private val latestLives = MutableStateFlow<List<LiveInfo>>(emptyList())
    val latestLivesState: StateFlow<List<LiveInfo>> = latestLives

    private val categories = MutableStateFlow<List<LiveCategory>>(mutableListOf())
    val categoriesState: StateFlow<List<LiveCategory>> = categories

    // ---------- UI 控制状态 ----------
    private val loading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loading

    private val hasMore = MutableStateFlow(false)  // 最新直播总数是否超过 5 条
    val hasMoreState: StateFlow<Boolean> = hasMore

    private val empty = MutableStateFlow(false)   // 整体是否空白
    val emptyState: StateFlow<Boolean> = empty

    init {
        // 监听所有核心数据，任意一个变化就重新计算 empty
        viewModelScope.launch {
            // combine emits once at start with the initial empty lists, so empty becomes true
            // before any load finishes and stays true until some list has content.
            combine(banners, latestLives, categories) { b, l, c ->
                empty.value = b.isEmpty() && l.isEmpty() && c.size <= 1  // 只有“全部”占位也算空
            }.collect()
        }
    }

    /**
     * The three loads run as separate coroutines with no ordering between them, so their results
     * can land in any order.
     */
    fun loadAll() {
        loadBanner()
        loadLatestLive()
        loadLiveCategory()
    }

    fun loadBanner() {
        viewModelScope.launch {
            // catch only handles exceptions thrown upstream. A Result.Error leaves the previous
            // banners in place, and onCompletion clears loading on success, failure or
            // cancellation.
            liveBannerUseCase(Unit)
                .catch {
                    loading.value = false
                    banners.value = emptyList()
                }
                .onCompletion { loading.value = false }
                .collect {
                    when (it) {
                        is Result.Success -> banners.value = it.data ?: emptyList()
                        is Result.Loading -> loading.value = true
                        is Result.Error -> {}
                    }
                }
        }
    }

    fun loadLatestLive() {
        viewModelScope.launch {
            liveLatestUseCase(
                hashMapOf<String, Any?>(
                    "cityId" to LocationManager2.cityValue
                )
            )
                .catch {
                    latestLives.value = emptyList()
                    hasMore.value = false
                }
                .collect {
                    // Every emitted Result replaces both values. When getOrNull gives null, the
                    // list is cleared and hasMore becomes false.
                    val pageData = it.getOrNull()
                    latestLives.value = pageData?.records ?: emptyList()
                    // With total 6 hasMore is true; with total 5, or a null total counted as 0, it
                    // is false.
                    hasMore.value = (pageData?.total ?: 0) > 5
                }
        }
    }

    /**
     * The placeholder means a successful load always leaves at least one category, which is why
     * the empty check treats a size of 1 as empty.
     */
    fun loadLiveCategory() {
        viewModelScope.launch {
            liveCategoryUseCase(Unit)
                .catch {
                    categories.value = mutableListOf()
                }
                .collect {
                    val data = it.getOrNull()?.toMutableList() ?: mutableListOf()
                    // The "全部" placeholder goes at index 0 of a copy of the list from getOrNull;
                    // a null result becomes a fresh empty list first.
                    data.add(0, LiveCategory(null, "全部"))
                    // 先置空再赋值，保证原地修改过的同一列表仍会触发更新
                    categories.value = mutableListOf()
                    categories.value = data
                }
        }
    }
}
