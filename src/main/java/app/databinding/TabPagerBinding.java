/*
 * Declares a data-binding base holding a status bar view, a navigation bar, a TabLayout and a
 * ViewPager. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores the four views. TabBinding fills them from its mapped bindings array
 * and uses the view with ID divider as statusBarView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBarView
        , com.velviza.shangnaxue.base.AppNavigationBar navBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.navBar = navBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public final View statusBarView;
    public final com.velviza.shangnaxue.base.AppNavigationBar navBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ViewPager viewPager;
}
