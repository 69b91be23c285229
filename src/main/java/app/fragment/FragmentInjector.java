/*
 * A fragment passes itself to inject, which fills in its dependencies.
 */
package app.fragment;

import com.velviza.shangnaxue.ui.homepage.contents.LiveListFragment;

/**
 * Injects dependencies into LiveListFragment.
 */
public interface FragmentInjector {

    void inject(LiveListFragment fragment);
}
