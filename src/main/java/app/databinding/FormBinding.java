/*
 * Wraps an inflated form layout and holds a typed reference to its root and to each of its fifteen
 * required child views. Callers get an instance from inflate, which delegates to inflateAndAttach;
 * that method inflates the layout and hands the resulting view to bind. bind can also be called
 * directly on a view that was inflated elsewhere. It looks up every child by ID in a fixed order
 * and either builds the binding through the constructor or throws, naming the first ID it could
 * not find. All fields are final, so a built binding never changes which views it points at.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class FormBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout root;
  public final ConstraintLayout toolbarLayout;
  public final ConstraintLayout searchLayout;
  public final EditText searchInput;
  public final ImageView backIcon;
  public final ImageView clearIcon;
  public final AppNavigationBar navBar;
  public final RecyclerView recyclerView;
  /**
   * Looked up under R.id.formTitleText, not under an ID that matches the field name.
   */
  public final TextView titleText;
  public final EditText phoneInput;
  public final TextView sendCodeText;
  public final EditText codeInput;
  public final TextView submitText;
  public final TextView hintText;
  public final TextView tipText;
  public final TextView linkText;
  
  /**
   * Stores the views exactly as given, with no lookup or null check of its own. Only the path
   * through bind ensures every field is non-null.
   */
  public FormBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ConstraintLayout searchLayout, @NonNull EditText searchInput,
      @NonNull ImageView backIcon, @NonNull ImageView clearIcon, @NonNull AppNavigationBar navBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull EditText phoneInput, @NonNull TextView sendCodeText, @NonNull EditText codeInput,
      @NonNull TextView submitText, @NonNull TextView hintText, @NonNull TextView tipText,
      @NonNull TextView linkText) {
    this.root = root;
    this.toolbarLayout = toolbarLayout;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.sendCodeText = sendCodeText;
    this.codeInput = codeInput;
    this.submitText = submitText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.linkText = linkText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  
  /**
   * Inflates the binding from the given {@code inflater} without attaching it to a parent.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root.
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * Inflates the binding from the given {@code inflater} using the given {@code parent}.
   */
  @NonNull
  public static FormBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // attachToRoot is false so that the call returns the inflated root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.d_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and wraps them in a new binding. Throws a
   * NullPointerException naming the first view that is missing.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id holding the
    // ID of the missing view. Lookups run in field order, so only the first missing view is
    // reported. For example, if searchInput and phoneInput are both absent, id holds
    // R.id.searchInput and the later lookups never run.
    missingId: {
      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.navBar;
      AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.sendCodeText;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FormBinding((ConstraintLayout) rootView, toolbarLayout, searchLayout, searchInput,
          backIcon, clearIcon, navBar, recyclerView, titleText, phoneInput, sendCodeText, codeInput,
          submitText, hintText, tipText, linkText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
