/*
 * Gives typed access to the feedback screen's views. inflate builds the layout, and bind looks up
 * its scroll view, navigation bar and title text in turn, stopping at the first one that is
 * absent. The found views and the root become final fields of one holder that does not change
 * afterwards.
 */
package app.databinding;

import com.velviza.shangnaxue.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class ActivityFeedbackBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppNavigationBar navigationBar;

  @NonNull
  public final TextView titleText;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppNavigationBar navigationBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.navigationBar = navigationBar;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout parameters while the
    // caller chooses whether to attach; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // was not found. For example, a layout without the navigation bar stops at the second step,
    // and the exception names nav_bar.
    missingId: {
      // The app's own id of the scroll view in this layout.
      id = R.id.content;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, scrollView, navigationBar,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
