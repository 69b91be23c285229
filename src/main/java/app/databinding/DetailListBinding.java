/*
 * Maps the detail_list layout onto eighteen typed child views plus its root ConstraintLayout.
 * inflate creates the tree and passes the root to bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws a NullPointerException for the first id it cannot
 * find. Several fields take their names from ids with different names, so look at bind, not the
 * field name, to see which view a field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.R;

import androidx.viewbinding.ViewBindings;

public final class DetailListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivQuantityPlus;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView actionText;

  /**
   * All nineteen arguments are positional. There are four ImageView and eleven TextView
   * parameters, so the compiler cannot catch arguments that are swapped within the same type. The
   * call in bind must list them in exactly this order.
   */
  public DetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imageAvatar,
      @NonNull ImageView ivProduct, @NonNull ImageView imageIcon, @NonNull ImageView ivQuantityPlus,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText, @NonNull TextView priceText,
      @NonNull TextView infoText, @NonNull TextView textRating, @NonNull TextView timeText,
      @NonNull TextView textName, @NonNull TextView footerText, @NonNull TextView tagText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageAvatar = imageAvatar;
    this.ivProduct = ivProduct;
    this.imageIcon = imageIcon;
    this.ivQuantityPlus = ivQuantityPlus;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.infoText = infoText;
    this.textRating = textRating;
    this.timeText = timeText;
    this.textName = textName;
    this.footerText = footerText;
    this.tagText = tagText;
    this.actionText = actionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached here. It is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each lookup writes its id into id first, so breaking out of the block leaves the failing id
    // there for the error below. If several views are missing, only the first in this lookup order
    // is reported.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      // ivProduct maps to the id badge.
      id = R.id.badge;
      // If the view under R.id.badge is not an ImageView, this cast throws ClassCastException
      // rather than reporting a missing view.
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // ivQuantityPlus is read from R.id.image_arrow.
      id = R.id.image_arrow;
      ImageView ivQuantityPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuantityPlus == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as View, so there is no cast, and any view type with R.id.divider is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view with R.id.recycler_view must be a RecyclerView or a subclass of it.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // titleText, subtitleText and descriptionText come from the ids text_title, text_subtitle
      // and text_desc.
      id = R.id.text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // infoText is read from R.id.text_count.
      id = R.id.text_count;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // textRating is the only text field here whose id uses the rating_ prefix, not the text_
      // prefix.
      id = R.id.rating_text;
      TextView textRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // footerText is read from R.id.text_status.
      id = R.id.text_status;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // actionText is read from R.id.text_label. It is the last lookup, so it is reported only
      // when every earlier view is present.
      id = R.id.text_label;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The argument order must match the constructor, as
      // noted there.
      return new DetailListBinding((ConstraintLayout) rootView, layout, imageAvatar, ivProduct, imageIcon, ivQuantityPlus, divider, recyclerView, titleText, subtitleText, descriptionText, priceText, infoText, textRating, timeText, textName, footerText, tagText, actionText);
    }
    // The failed id becomes its resource name, so the exception reads "Missing required view with
    // ID: " followed by a name such as package:id/text_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
