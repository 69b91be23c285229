/*
 * Holds direct references to the fixed set of children in the main_screen layout. Callers either
 * inflate the layout through one of the inflate methods or pass an existing root to bind. Both
 * paths end in bind, which looks up fifteen children by id in a fixed order. bind stops at the
 * first one that is absent and throws with that id's resource name. Otherwise it builds an
 * instance whose final fields never change afterwards.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.common.widget.UnScrollableViewPager;
import com.velviza.shangnaxue.R;

/**
 * Instances are only as complete as bind makes them: every field is non-null because bind refuses
 * to construct with a missing child.
 */
public final class MainScreenBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout frameContainer;

  public final ImageView imageView;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final AppNavigationBar navigationBar;

  public final RecyclerView recyclerTop;

  public final RecyclerView recyclerBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public final TextView priceText;

  public final TextView countText;

  public final TextView statusText;

  public final UnScrollableViewPager viewPager;

  public MainScreenBinding(ConstraintLayout rootView, AppBarLayout appBar,
      FrameLayout frameContainer, ImageView imageView,
      LinearLayout contentLayout, LinearLayout footerLayout,
      AppNavigationBar navigationBar, RecyclerView recyclerTop,
      RecyclerView recyclerBottom, TextView titleText,
      TextView subtitleText, TextView messageText, TextView priceText,
      TextView countText, TextView statusText,
      UnScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.navigationBar = navigationBar;
    this.recyclerTop = recyclerTop;
    this.recyclerBottom = recyclerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent, so the layout parameters declared on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static MainScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view itself if asked. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null. If both app_bar and vp were absent,
   * the exception would name app_bar.
   */
  public static MainScreenBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frame_container2;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_layout7;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout2;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // The view with id nav_bar must be an AppNavigationBar; any other type fails this cast with
      // ClassCastException rather than the missing-view exception.
      AppNavigationBar navigationBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // recyclerTop is the view with id grid_view, so a rename of that id in the layout must be
      // matched here.
      RecyclerView recyclerTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.recycler_bottom;
      RecyclerView recyclerBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = R.id.title_text6;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text3;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.message_text2;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.subtitle_view3;
      // Field names do not follow the ids: priceText is the view with id subtitle_view3, and
      // statusText below comes from detail_view2.
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.count_text4;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.detail_view2;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.vp;
      UnScrollableViewPager viewPager = (UnScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast here. A root that is not a ConstraintLayout fails with
      // ClassCastException even after every child was found.
      return new MainScreenBinding((ConstraintLayout) rootView, appBar, frameContainer, imageView,
          contentLayout, footerLayout, navigationBar, recyclerTop, recyclerBottom, titleText,
          subtitleText, messageText, priceText, countText, statusText, viewPager);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
