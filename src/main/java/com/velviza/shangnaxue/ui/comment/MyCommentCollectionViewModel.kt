/*
 * Pages through the current user's collected comments and exposes them as state flows, together
 * with a load state. Construction loads the first page. Each later loadData call either restarts
 * from page one or appends the next page. The page counter moves only after a Result.Success, so a
 * failed load-more asks for the same page again.
 */
package com.velviza.shangnaxue.ui.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.CommentItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.address.UserPrefs
import app.result.Result
import app.ui.support.UiState
import usecase.CollectionUseCase

class MyCommentCollectionViewModel(
    private val collectionUseCase: CollectionUseCase,
) : ViewModel() {

    val collectionList = MutableStateFlow<List<CommentItem>>(listOf())
    var uiState = MutableStateFlow<UiState>(UiState())
    /**
     * Page number of the last batch that loaded successfully.
     */
    private var page = 1
    private val pageSize = 10

    init {
        viewModelScope.launch {
            loadData()
        }
    }

    fun getCollectionList(): StateFlow<List<CommentItem>> {
        return collectionList
    }

    fun getUiState(): StateFlow<UiState> {
        return uiState
    }

    fun loadData(loadMore: Boolean = false) {
        viewModelScope.launch {
            // Loading more requests the next page; otherwise start again from the first page
            val page = if (!loadMore) 1 else page + 1
            val params = HashMap<String, Any>()
            params["openid"] = UserPrefs.openid
            params["page"] = page
            params["limit"] = pageSize
            collectionUseCase.getCollectionList(params).catch {
                // Only a first-page load sets showError; a failed load-more leaves the list
                // unchanged.
                uiState.value = UiState(
                    success = false, showError = !loadMore, message = it.message
                )
            }.collect {
                var hasMore = true
                if (it is Result.Success) {
                    val list = it.data.records.orEmpty().map(CommentItem::from)
                    // Page advances here, after success, rather than before the request.
                    this@MyCommentCollectionViewModel.page = page
                    if (!loadMore) {
                        collectionList.value = list
                    } else {
                        collectionList.value = collectionList.value + list
                    }
                    // A full page of 10 means more may exist, while 7 records ends paging; a
                    // result other than Success keeps hasMore true.
                    hasMore = list.size >= pageSize
                }
                uiState.value = UiState.fromResult(it).copy(hasMoreData = hasMore)
            }
        }
    }
}
