/*
 * View binding for the activity_frame layout: a ConstraintLayout root with a FrameLayout and an
 * AppNavigationBar, both required. bind returns a holder only when both are found.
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

public final class NavigationFrameBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id frameLayout.
   */
  public final FrameLayout fragContent;

  public final AppNavigationBar navigationBar;

  public NavigationFrameBinding(ConstraintLayout rootView,
      FrameLayout fragContent, AppNavigationBar navigationBar) {
    this.rootView = rootView;
    this.fragContent = fragContent;
    this.navigationBar = navigationBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NavigationFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavigationFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment follows when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavigationFrameBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      // frameLayout is checked first, so if both views are missing the error names frameLayout.
      id = R.id.frameLayout;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new NavigationFrameBinding((ConstraintLayout) rootView, fragContent, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
