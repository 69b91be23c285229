/*
 * Single-method contract that takes the application object to initialize it.
 */
package app.activity;

import com.velviza.shangnaxue.base.App;

public interface AppInitializer {
    void init(App app);
}
