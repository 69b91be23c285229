/*
 * Wraps the detail_page2 layout in typed, final references to its root and fourteen child views.
 * inflate creates the view tree and hands its root to bind. bind looks each child up by id in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws, naming
 * the first absent id. getRoot returns the ConstraintLayout that callers attach or show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.common.widget.ShadowViewGroup;

public final class DetailPageBinding2 {
  /**
   * The inflated root itself. bind casts the view it receives to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final ConstraintLayout bottomLayout;

  public final FrameLayout contentFrame;

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final AppNavigationBar navBar;

  public final RelativeLayout headerLayout;

  public final ShadowViewGroup shadowLayout;

  public final TextView detailTitleText;

  public final TextView detailSubtitleText;

  public final TextView leftText;

  public final TextView rightText;

  public DetailPageBinding2(ConstraintLayout rootView, AppBarLayout appBar,
      ConstraintLayout bottomLayout, FrameLayout contentFrame,
      ImageView coverImage, ImageView iconImage, LinearLayout leftLayout,
      LinearLayout rightLayout, AppNavigationBar navBar, RelativeLayout headerLayout,
      ShadowViewGroup shadowLayout, TextView detailTitleText, TextView detailSubtitleText,
      TextView leftText, TextView rightText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.contentFrame = contentFrame;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.navBar = navBar;
    this.headerLayout = headerLayout;
    this.shadowLayout = shadowLayout;
    this.detailTitleText = detailTitleText;
    this.detailSubtitleText = detailSubtitleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  public static DetailPageBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call ends in a NullPointerException at
   * addView; otherwise parent is only used to build layout parameters during inflation.
   */
  public static DetailPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root itself rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.detail_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root, because children are searched for only beneath it. Passing
   * a child or an unrelated view fails on the first id that is not in its subtree.
   */
  public static DetailPageBinding2 bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id always holds the id being checked, so after a break it names the view that was missing.
    // For example, if app_bar and bottom_layout are found but content_frame is not, the exception
    // reports content_frame.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowViewGroup shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.detail_title_text;
      TextView detailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      id = R.id.detail_subtitle_text;
      TextView detailSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitleText == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new DetailPageBinding2((ConstraintLayout) rootView, appBar, bottomLayout, contentFrame,
          coverImage, iconImage, leftLayout, rightLayout, navBar, headerLayout, shadowLayout,
          detailTitleText, detailSubtitleText, leftText, rightText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
