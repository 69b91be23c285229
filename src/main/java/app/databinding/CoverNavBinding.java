/*
 * Maps the cover_nav layout onto a holder with the root ConstraintLayout, a FrameLayout, an
 * ImageView and an AppNavigationBar. inflate builds the tree and hands its root to bind. bind
 * either returns a complete holder or throws a NullPointerException that names the missing id, so
 * a holder's fields are never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

import androidx.viewbinding.ViewBindings;

public final class CoverNavBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppNavigationBar navBar;

  public CoverNavBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout coverLayout,
      @NonNull ImageView coverImage, @NonNull AppNavigationBar navBar) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.navBar = navBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. It is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cover_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverNavBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The lookups run in the order cover_layout, cover_image, nav_bar. When several are missing,
    // only the first one in that order is reported, because id still holds the id that failed when
    // the block is left.
    missingId: {
      id = R.id.cover_layout;
      FrameLayout coverLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // The cast requires the view under R.id.nav_bar to be an AppNavigationBar or a subclass of
      // it. Any other type throws ClassCastException here, not the missing-view error.
      AppNavigationBar navBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CoverNavBinding((ConstraintLayout) rootView, coverLayout, coverImage, navBar);
    }
    // getResourceName turns the failed id back into its "package:id/entry" name, so the message
    // shows the layout name, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
