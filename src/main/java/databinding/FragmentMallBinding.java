/*
 * Declares the typed view references and the fragment variable for the fragment_mall layout, and
 * static factories that inflate or attach that layout through DataBindingUtil. A concrete subclass
 * finds each view by id and passes it to the protected constructor, which stores it in a final
 * field, so every field stays fixed for the life of the binding. Callers get an instance from
 * inflate or bind, hand it a MallFragment with setFragment and read it back with getFragment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.ui.mall.MallFragment;

/**
 * Data-binding base for the fragment_mall layout, as the data binding compiler generates it.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  /**
   * The view fields below follow the constructor's parameter order, and the subclass fills them by
   * position from its mapped view array; the annotation marks them non-null but the constructor
   * does not check.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  /**
   * countView and shadowView are declared as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View countView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final com.velviza.shangnaxue.common.widget.UnScrollableViewPager unscrollablePager;

  @NonNull
  public final ViewPager2 vpBanner;

  @Bindable
  protected MallFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0; each view argument is stored exactly as given.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      ImageView avatarImage,
      LinearLayout bodyLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      View countView,
      RecyclerView gridView,
      LinearLayout headerLayout,
      RecyclerView listView,
      SwipeRefreshLayout refreshLayout,
      RecyclerView secondListView,
      View shadowView,
      LinearLayout tabContainer,
      TextView titleView,
      LinearLayout toolbarLayout,
      com.velviza.shangnaxue.common.widget.UnScrollableViewPager unscrollablePager,
      ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.bodyLayout = bodyLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.countView = countView;
    this.gridView = gridView;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.secondListView = secondListView;
    this.shadowView = shadowView;
    this.tabContainer = tabContainer;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.unscrollablePager = unscrollablePager;
    this.vpBanner = vpBanner;
  }

  /**
   * Abstract so that the subclass decides how a new fragment is recorded; getFragment reads the
   * same mFragment field.
   */
  public abstract void setFragment(@Nullable MallFragment fragment);

  /**
   * Returns null until setFragment has been called with a non-null fragment.
   */
  @Nullable
  public MallFragment getFragment() {
    return mFragment;
  }

  /**
   * A non-null root gives the new view layout params from that parent even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mall, root, attachToRoot);
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the view gets no parent
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mall, null, false);
  }

  /**
   * The view should be the root of an inflated fragment_mall layout; the result of the lookup is
   * cast to this type.
   */
  public static FragmentMallBinding bind(@NonNull View view) {
    return (FragmentMallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mall);
  }
}
