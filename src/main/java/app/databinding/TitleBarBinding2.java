/*
 * View binding for the item_title_bar2 layout: bind finds an AppNavigationBar and a TextView below
 * the ConstraintLayout root and returns them in a holder, or throws naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class TitleBarBinding2 {
  public final ConstraintLayout rootView;

  public final AppNavigationBar navigationBar;

  public final TextView titleText;

  public TitleBarBinding2(ConstraintLayout rootView,
      AppNavigationBar navigationBar, TextView titleText) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleBarBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBarBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only gives layout params; the view is attached below when
    // requested.
    View root = inflater.inflate(R.layout.item_title_bar2, parent, false);
    // With this true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarBinding2 bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      // navigation_bar is checked before title_text, so when both are missing the message names
      // navigation_bar.
      id = R.id.navigation_bar;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new TitleBarBinding2((ConstraintLayout) rootView, navigationBar, titleText);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
