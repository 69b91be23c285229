/*
 * Abstract holder for a form's nineteen views, which a layout-specific subclass passes in once
 * through the constructor. Each view is kept in a public final field, so screens read the views
 * straight from the binding and no reference changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.base.AppNavigationBar;

/**
 * Holds references to the form's views. The order of the constructor parameters is the order the
 * subclass passes them, so inserting a view shifts every later argument.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

  /**
   * contentLayout and bottomLayout share a type, so swapping their arguments still compiles but
   * binds each field to the other view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final RelativeLayout headerLayout;
  /**
   * The four EditTexts are likewise told apart only by position: phone, code, password, confirm.
   */
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final EditText codeEdit;
  @NonNull
  public final EditText passwordEdit;
  @NonNull
  public final EditText confirmEdit;
  /**
   * The same rule holds for the two ImageViews: avatar first, then background.
   */
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ImageView backgroundView;
  /**
   * navBar is the one custom view type, so a mismatch in this argument does fail to compile.
   */
  @NonNull
  public final AppNavigationBar navBar;
  /**
   * Nine TextViews follow, titleView through footerView, all of one type, so the compiler catches
   * no mix-up among them.
   */
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView countView;
  @NonNull
  public final TextView dateView;
  @NonNull
  public final TextView statusView;
  @NonNull
  public final TextView descView;
  @NonNull
  public final TextView actionView;
  @NonNull
  public final TextView footerView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments are
   * stored as they are and are not checked for null here.
   */
  public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout, RelativeLayout headerLayout,
      EditText phoneEdit, EditText codeEdit, EditText passwordEdit, EditText confirmEdit,
      ImageView avatarView, ImageView backgroundView, AppNavigationBar navBar, TextView titleView,
      TextView subtitleView, TextView priceView, TextView countView, TextView dateView,
      TextView statusView, TextView descView, TextView actionView, TextView footerView) {
    // ViewDataBinding sizes its table of field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.navBar = navBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.countView = countView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.descView = descView;
    this.actionView = actionView;
    this.footerView = footerView;
  }
}
