/*
 * Binds the frame_nav layout: a ConstraintLayout root holding a content FrameLayout and an
 * AppNavigationBar. inflate builds the tree and passes its root to bind. bind finds content_frame
 * and then navBar, and throws naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class FrameNavBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout contentFrame;

  public final AppNavigationBar navBar;

  public FrameNavBinding(ConstraintLayout rootView, FrameLayout contentFrame,
      AppNavigationBar navBar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.navBar = navBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FrameNavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after
   * inflation.
   */
  public static FrameNavBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameNavBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // After a break, id still holds the id that was not found, and the exception below names it.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FrameNavBinding((ConstraintLayout) rootView, contentFrame, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
