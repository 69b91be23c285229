/*
 * Abstract data-binding base holding a navigation bar, a TabLayout and a ViewPager. The
 * constructor stores each argument in the field of the same name after passing the first three to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final AppNavigationBar navigationBar;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public MainTabsBinding(Object obj, View view, int i10, AppNavigationBar navigationBar,
      TabLayout tabLayout, ViewPager viewPager) {
    super(obj, view, i10);
    this.navigationBar = navigationBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
