/*
 * HomeActivity passes itself to inject so its dependencies can be filled in.
 */
package app.homepage;

import com.velviza.shangnaxue.ui.homepage.HomeActivity;

/**
 * Injects dependencies into HomeActivity.
 */
public interface HomepageActivityInjector {

    void inject(HomeActivity activity);
}
