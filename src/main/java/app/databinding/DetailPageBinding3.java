/*
 * Holds typed references to the 26 views of a detail page as public final fields, for an
 * implementation that supplies them. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores each view argument in the field of the same
 * name. It performs no lookups and keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;

/**
 * Abstract, so instances come from a concrete subclass such as DetailPageBindingImpl, which fills
 * every parameter from its mapBindings array.
 */
public abstract class DetailPageBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView backText;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout errorLayout;
  @NonNull
  public final View headerDivider;
  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group primaryGroup;
  @NonNull
  public final Group secondaryGroup;
  @NonNull
  public final ImageView headerImage;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final ImageView leadingImage;
  @NonNull
  public final ImageView trailingImage;
  @NonNull
  public final AppNavigationBar navigationBar;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final RecyclerView relatedView;
  @NonNull
  public final View separator1;
  @NonNull
  public final View separator2;
  @NonNull
  public final View separator3;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView shareText;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView footerText;

  public DetailPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ConstraintLayout bottomLayout, ConstraintLayout contentLayout,
      ConstraintLayout errorLayout, View headerDivider, Group primaryGroup,
      Group secondaryGroup, ImageView headerImage, ImageView coverImage,
      ImageView leadingImage, ImageView trailingImage, AppNavigationBar navigationBar,
      TextView headerText, RecyclerView listView, RecyclerView relatedView,
      View separator1, View separator2, View separator3, TextView labelText,
      TextView shareText, TextView descriptionText, TextView countText, TextView hintText,
      TextView subtitleText, TextView titleText, TextView footerText) {
    // DetailPageBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.headerDivider = headerDivider;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.headerImage = headerImage;
    this.coverImage = coverImage;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.navigationBar = navigationBar;
    this.headerText = headerText;
    this.listView = listView;
    this.relatedView = relatedView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.labelText = labelText;
    this.shareText = shareText;
    this.descriptionText = descriptionText;
    this.countText = countText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.footerText = footerText;
  }

}
