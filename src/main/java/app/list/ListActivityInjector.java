/*
 * MyCollectionActivity passes itself to inject so its dependencies can be filled in.
 */
package app.list;

import com.velviza.shangnaxue.ui.user.collections.MyCollectionActivity;

/**
 * Injects dependencies into MyCollectionActivity.
 */
public interface ListActivityInjector {

    void inject(MyCollectionActivity activity);
}
