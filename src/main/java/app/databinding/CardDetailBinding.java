/*
 * Holds typed references to a card layout's root, two images and four text views for data binding.
 * A concrete subclass supplies the views, and the base ViewDataBinding receives the binding
 * component, root view and observed-field count. All seven references are final and are set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ImageView iconImage;

  public final TextView priceText;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Argument order differs from field order: rootLayout comes first, then the two images, then the
   * four texts.
   */
  public CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, ImageView iconImage, TextView titleText,
      TextView subtitleText, TextView priceText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.timeText = timeText;
  }
}
