/*
 * Holds references to the views of a card layout: one card container, one constraint root, three
 * images and four text views. Subclasses find these views and pass them to the constructor, which
 * forwards the binding component, root view and observed-field count to the data-binding base and
 * then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

  public final CardView card;

  public final ConstraintLayout root;

  public final ImageView image;

  public final ImageView icon;

  public final ImageView badge;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView dateView;

  public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout root, ImageView image, ImageView icon, ImageView badge,
      TextView titleView, TextView subtitleView, TextView priceView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.root = root;
    this.image = image;
    this.icon = icon;
    this.badge = badge;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.dateView = dateView;
  }
}
