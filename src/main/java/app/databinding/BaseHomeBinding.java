/*
 * Abstract binding that gives subclasses the views of a home screen: an app bar, several
 * constraint containers, a coordinator layout, images, a vertical swipe-refresh wrapper, a tab
 * container, three recycler views, text views and two pagers. The subclass finds every view and
 * passes them all to the constructor in one call. The fields are final, so these references cannot
 * be replaced after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.velviza.shangnaxue.common.widget.UnScrollableViewPager;
import com.velviza.shangnaxue.common.widget.VerticalSwipeRefreshLayout;

public abstract class BaseHomeBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout toolbarLayout;

  public final ConstraintLayout bodyLayout;

  public final View dividerView;

  public final ImageView avatarImage;

  public final ImageView bannerImage;

  public final ImageView iconImage;

  public final ImageView logoImage;

  public final VerticalSwipeRefreshLayout refreshLayout;

  public final LinearLayout tabContainer;

  public final RecyclerView listView;

  public final RecyclerView gridView;

  public final RecyclerView secondListView;

  public final View shadowView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView countView;

  public final ViewPager2 viewPager;

  public final UnScrollableViewPager unscrollablePager;

  /**
   * Several parameters share a type: four ConstraintLayouts, four ImageViews, three RecyclerViews,
   * three TextViews and two plain Views. A caller that swaps two of them still compiles, but the
   * fields then point at the wrong views.
   */
  public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, ConstraintLayout toolbarLayout,
      ConstraintLayout bodyLayout, View dividerView, ImageView avatarImage, ImageView bannerImage,
      ImageView iconImage, ImageView logoImage, VerticalSwipeRefreshLayout refreshLayout,
      LinearLayout tabContainer, RecyclerView listView, RecyclerView gridView,
      RecyclerView secondListView, View shadowView, TextView titleView, TextView subtitleView,
      TextView countView, ViewPager2 viewPager, UnScrollableViewPager unscrollablePager) {
    // The base call must come first; it records the binding component, the root view and how many
    // local observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarLayout = toolbarLayout;
    this.bodyLayout = bodyLayout;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.refreshLayout = refreshLayout;
    this.tabContainer = tabContainer;
    this.listView = listView;
    this.gridView = gridView;
    this.secondListView = secondListView;
    this.shadowView = shadowView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.viewPager = viewPager;
    this.unscrollablePager = unscrollablePager;
  }
}
