/*
 * Gives direct access to the fixed children of the profile_screen layout. inflate creates the view
 * tree, optionally adds it to a parent, and then calls bind. bind looks up sixteen children by id,
 * one at a time, and records the current id before each lookup. The first lookup that returns null
 * ends the search, and its id's resource name goes into a NullPointerException. When every lookup
 * succeeds, the root and all children are stored in final fields.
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
 * Every field is non-null after construction through bind, since bind throws before calling the
 * constructor if any child is absent.
 */
public final class ProfileScreenBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout frameContainer;

  public final View dividerView;

  public final ImageView iconView;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final AppNavigationBar navigationBar;

  public final RecyclerView listTop;

  public final RecyclerView listBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  public final TextView statusText;

  public final UnScrollableViewPager pager;

  public ProfileScreenBinding(ConstraintLayout rootView, AppBarLayout appBar,
      FrameLayout frameContainer, View dividerView, ImageView iconView,
      LinearLayout leftLayout, LinearLayout rightLayout,
      AppNavigationBar navigationBar, RecyclerView listTop,
      RecyclerView listBottom, TextView titleText,
      TextView subtitleText, TextView labelText, TextView valueText,
      TextView hintText, TextView statusText,
      UnScrollableViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.navigationBar = navigationBar;
    this.listTop = listTop;
    this.listBottom = listBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.pager = pager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileScreenBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static ProfileScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation. A true attachToParent with a null parent
    // throws from addView before bind runs.
    View root = inflater.inflate(R.layout.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in this order. Only the first missing id is ever reported, even when
   * several children are absent.
   */
  public static ProfileScreenBinding bind(View rootView) {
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

      id = R.id.divider_view;
      // The divider is kept as a plain View with no cast, so a view of any type with this id is
      // accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.content_layout7;
      // leftLayout and rightLayout come from content_layout7 and footer_layout2, the same ids that
      // another screen binds under different field names.
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout2;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      AppNavigationBar navigationBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView listTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      id = R.id.recycler_bottom;
      RecyclerView listBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.title_text6;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label11;
      // subtitleText comes from label11. The following labelText, valueText and hintText come from
      // message_text2, subtitle_view3 and detail_view2.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.message_text2;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.subtitle_view3;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detail_view2;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.status_text2;
      // statusText uses status_text2; the other screen binding reads its statusText from
      // detail_view2 instead.
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.vp;
      UnScrollableViewPager pager = (UnScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so a root of another type passes all
      // lookups and then fails here with ClassCastException.
      return new ProfileScreenBinding((ConstraintLayout) rootView, appBar, frameContainer,
          dividerView, iconView, leftLayout, rightLayout, navigationBar, listTop, listBottom,
          titleText, subtitleText, labelText, valueText, hintText, statusText, pager);
    }
    // id still holds the failed lookup's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
