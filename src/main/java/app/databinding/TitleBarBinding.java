/*
 * Maps the title_bar layout onto its root ConstraintLayout, an AppNavigationBar and a title
 * TextView. inflate builds the tree and passes the root to bind. bind either returns a holder with
 * both children or throws a NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppNavigationBar navBar;

  @NonNull
  public final TextView title;

  public TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppNavigationBar navBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. attachToParent true then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The nav bar is looked up first. If both views are missing, only R.id.nav_bar is reported,
    // because id keeps the value that failed when the block is left.
    missingId: {
      id = R.id.nav_bar;
      // A view under R.id.nav_bar that is not an AppNavigationBar throws ClassCastException here.
      AppNavigationBar navBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new TitleBarBinding((ConstraintLayout) rootView, navBar, title);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
