/*
 * Hilt injection contract for the comment search fragment's dependencies.
 */
package app.comment;

import com.velviza.shangnaxue.ui.comment.SearchCommentsFragment;

public interface SearchCommentsInjector {

    void inject(SearchCommentsFragment fragment);
}
