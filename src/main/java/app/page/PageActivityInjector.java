/*
 * Gives PrivacyActivity its dependencies through a single inject method, which the implementing
 * component provides.
 */
package app.page;

import com.velviza.shangnaxue.ui.settings.PrivacyActivity;

/**
 * Injects dependencies into PrivacyActivity.
 */
public interface PageActivityInjector {

    void inject(PrivacyActivity activity);
}
