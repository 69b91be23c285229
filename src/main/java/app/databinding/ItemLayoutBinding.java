/*
 * Wraps a list-item layout whose ConstraintLayout root holds a check box, a content container, an
 * app navigation bar and two text views. inflate delegates to inflateAndAttach, which inflates
 * without attaching, adds the root to the parent only on request, and hands the root to bind. bind
 * resolves the five children by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class ItemLayoutBinding {
  @NonNull
  public final ConstraintLayout root;
  public final CheckBox checkBox;
  public final LinearLayout contentLayout;
  public final AppNavigationBar navBar;
  public final TextView titleText;
  public final TextView subtitleText;
  
  /**
   * Stores the views as given. Only bind ensures that none of them is null.
   */
  public ItemLayoutBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull LinearLayout contentLayout, @NonNull AppNavigationBar navBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.navBar = navBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  
  /**
   * Inflates the binding from the given {@code inflater} without attaching it to a parent.
   */
  @NonNull
  public static ItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * Inflates the binding from the given {@code inflater} using the given {@code parent}.
   */
  @NonNull
  public static ItemLayoutBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    
    // attachToRoot is false, so the call returns the item root rather than the parent; the parent
    // only supplies layout params. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.d_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id tracks the view currently being looked up, so breaking out leaves the missing view's ID
    // in it. For example, with checkBox present but contentLayout absent, the message names
    // contentLayout and navBar is never searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemLayoutBinding((ConstraintLayout) rootView, checkBox, contentLayout, navBar,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
