/*
 * View binding for the item_card5 layout. inflate builds the tree and hands its root to bind. bind
 * finds seven required child views by id and wraps them with the root ConstraintLayout, or throws
 * naming the first id it could not find. The instance only holds final references, and getRoot
 * returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

public final class ItemCardBinding5 {
  public final ImageView coverImage;

  public final TextView countText;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ConstraintLayout rootView;

  /**
   * Stores its arguments unchecked; bind passes them in this parameter order.
   */
  public ItemCardBinding5(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView coverImage, ImageView iconImage, TextView countText, TextView priceText,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCardBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used here only for layout params; attaching is done below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_card5, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain all seven ids below it. A missing id
   * breaks out of the labelled block, and a view of the wrong type fails its cast.
   */
  public static ItemCardBinding5 bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_layout6;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Field names and ids do not match one for one: coverImage comes from avatar_image,
      // iconImage from icon6, countText from text_view2, priceText from label_text2 and
      // subtitleText from price_text3.
      id = R.id.avatar_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.label_text2;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_text3;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCardBinding5((ConstraintLayout) rootView, contentLayout, coverImage,
          iconImage, countText, priceText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
