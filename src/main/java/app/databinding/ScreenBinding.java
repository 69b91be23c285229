/*
 * Holds typed references to 21 views of a screen, for a concrete binding to supply, including an
 * AppBarLayout, a CardView, a CoordinatorLayout, an EditText, a ChipGroup and three RecyclerViews.
 * The constructor forwards the component, root and field count to ViewDataBinding and stores each
 * view in the final field of the same name. There is no lookup, check or other state.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.base.AppNavigationBar;

/**
 * Abstract, so a subclass must supply every view through the constructor.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ChipGroup chipGroup;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView imageSearch;
  @NonNull
  public final ImageView imageSender;
  @NonNull
  public final ImageView imageSetting;
  @NonNull
  public final AppNavigationBar navigationBar;
  /**
   * listView, gridView and tabList share the RecyclerView type, so swapping them at a call site
   * still compiles but puts each in the wrong field.
   */
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final RecyclerView gridView;
  @NonNull
  public final RecyclerView tabList;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView textBodying;
  @NonNull
  public final TextView textMatter;
  /**
   * Typed as a TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView relocateButton;

  /**
   * Parameters are positional and many share a type, so a subclass must pass them in exactly this
   * order.
   */
  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      CoordinatorLayout coordinatorLayout, View divider, EditText searchInput,
      ChipGroup chipGroup, ImageView backIcon, ImageView imageSearch, ImageView imageSender,
      ImageView imageSetting, AppNavigationBar navigationBar, RecyclerView listView,
      RecyclerView gridView, RecyclerView tabList, TextView titleText,
      TextView textBodying, TextView textMatter, TextView relocateButton) {
    // The local field count tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.searchInput = searchInput;
    this.chipGroup = chipGroup;
    this.backIcon = backIcon;
    this.imageSearch = imageSearch;
    this.imageSender = imageSender;
    this.imageSetting = imageSetting;
    this.navigationBar = navigationBar;
    this.listView = listView;
    this.gridView = gridView;
    this.tabList = tabList;
    this.titleText = titleText;
    this.textBodying = textBodying;
    this.textMatter = textMatter;
    this.relocateButton = relocateButton;
  }

}
