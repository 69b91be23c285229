/*
 * Wraps the main_layout view tree: a ConstraintLayout root with an AppNavigationBar, a TabLayout
 * and a ViewPager. inflate creates the tree and hands it to bind. bind looks up each view by id in
 * a fixed order and, at the first miss, throws a NullPointerException naming that id. A successful
 * bind stores all four references in final fields; getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.R;

public final class MainLayoutBinding {
  public final ConstraintLayout rootView;

  public final AppNavigationBar navigationBar;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public MainLayoutBinding(final ConstraintLayout rootView,
      final AppNavigationBar navigationBar, final TabLayout tabLayout,
      final ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainLayoutBinding inflate(final LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static MainLayoutBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passes false to the inflater even when attaching, then adds the view itself. A null parent
    // with attachToParent true fails at addView.
    final View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutBinding bind(final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // nav_bar is checked first, so if several ids are missing the exception names this one.
      id = R.id.nav_bar;
      // The result is assigned to an AppNavigationBar. A view of another type under this id throws
      // ClassCastException here rather than the missing-view error.
      final AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      final ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root requires main_layout's top view to be a ConstraintLayout.
      return new MainLayoutBinding((ConstraintLayout) rootView, navigationBar, tabLayout,
          viewPager);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
