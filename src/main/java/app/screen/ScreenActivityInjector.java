/*
 * Gives SearchResultsActivity its dependencies through a single inject method, which the
 * implementing component provides.
 */
package app.screen;

import com.velviza.shangnaxue.ui.search.SearchResultsActivity;

/**
 * Injects dependencies into SearchResultsActivity.
 */
public interface ScreenActivityInjector {

    void inject(SearchResultsActivity activity);
}
