/*
 * This is the one-method contract that an injecting component implements for LiveFragment.
 */
package app.tab;

import com.velviza.shangnaxue.ui.live.LiveFragment;

/**
 * Injects dependencies into LiveFragment.
 */
public interface TabFragmentInjector {

    void inject(LiveFragment fragment);
}
