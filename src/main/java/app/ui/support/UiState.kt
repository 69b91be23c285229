/*
 * Maps a Result into flags for a screen and keeps first loads apart from load-more requests.
 */
package app.ui.support

import app.result.Result

data class UiState(
	val success: Boolean = false,
	val loading: Boolean = false,
	val loadingMore: Boolean = false,
	val hasMoreData: Boolean = false,
	val showError: Boolean = false,
	val message: String? = ""
) {
	companion object Factory {
		/**
		 * During load-more, Loading sets loadingMore instead of loading, and an Error keeps
		 * showError false while still carrying its message. Results that are not errors get an
		 * empty message.
		 */
		fun <T> fromResult(result: Result<T>, isLoadMore: Boolean = false): UiState {
			val success = result is Result.Success
			val loading = result is Result.Loading && !isLoadMore
			val loadingMore = result is Result.Loading && isLoadMore
			val error = result is Result.Error
			val showError = error && !isLoadMore
			val message = if (result is Result.Error) result.exception.message else ""
			return UiState(
				success = success, loading = loading, loadingMore = loadingMore,
				showError = showError, message = message
			)
		}
	}
}
