/*
 * Keeps paged comment search results and UI state as observable flows. Setting a non-empty keyword
 * makes the init collector load page one. loadData builds the request, collects the use case's
 * flow, then replaces or extends the list and updates uiState.
 */
package com.velviza.shangnaxue.ui.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.UserPrefs
import app.comment.CommentItem
import com.velviza.shangnaxue.app.comment.SearchUseCase
import app.result.Result
import app.ui.support.LocationManager2
import app.ui.support.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SearchCommentsViewModel(
    private val searchUseCase: SearchUseCase
) : ViewModel() {

    /**
     * A StateFlow emits only on change, so setting the same keyword again does not trigger a
     * reload.
     */
    private val keyword = MutableStateFlow("")

    private val comments = MutableStateFlow<List<CommentItem>>(emptyList())
    val commentsFlow: StateFlow<List<CommentItem>>
        get() = comments

    private var uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState>
        get() = uiState

    /**
     * Last page loaded successfully, so the next load-more requests page + 1.
     */
    private var page = 1
    private val pageSize = 10

    init {
        // Reload the first page whenever a non-empty keyword is set
        viewModelScope.launch {
            keyword.collect { newKeyword ->
                if (newKeyword.isNotEmpty()) {
                    loadData()
                }
            }
        }
    }

    fun setKeyword(newKeyword: String?) {
        // A null keyword leaves the current one unchanged.
        if (newKeyword != null) {
            keyword.value = newKeyword
        }
    }

    fun loadData(isLoadMore: Boolean = false) {
        viewModelScope.launch {
            // Example: with page 2 loaded, load-more asks for page 3, while a refresh asks for
            // page 1.
            val targetPage = if (isLoadMore) page + 1 else 1
            val params = hashMapOf<String, Any?>(
                "content" to keyword.value,
                "openid" to UserPrefs.openid,
                "cityId" to LocationManager2.city?.value,
                "page" to targetPage,
                "limit" to pageSize
            )
            searchUseCase.search(params)
                .catch { error ->
                    uiState.value = UiState(showError = !isLoadMore, message = error.message)
                }
                .collect { result ->
                    var hasMore = true
                    if (result is Result.Success) {
                        val list = result.data.records.orEmpty().map(CommentItem::from)
                        // page only advances on success, so a failed load-more retries the same
                        // page.
                        page = targetPage
                        if (!isLoadMore) {
                            comments.value = list
                        } else {
                            comments.value = comments.value + list
                        }
                        // A short page, such as 7 of 10 records, marks the end of the data.
                        hasMore = list.size >= pageSize
                    }
                    uiState.value = UiState.fromResult(result).copy(hasMoreData = hasMore)
                }
        }
    }
}
