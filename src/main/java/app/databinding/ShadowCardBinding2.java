/*
 * Base for a data-bound card built on a ShadowViewGroup. It holds final references to the card,
 * two images and four text views that a subclass passes to its constructor, and ViewDataBinding
 * receives the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.common.widget.ShadowViewGroup;

public abstract class ShadowCardBinding2 extends ViewDataBinding {
  public final ShadowViewGroup cardView;

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * The texts arrive in the order title, subtitle, price, time, which matches the subclass's
   * argument order.
   */
  public ShadowCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowViewGroup cardView, ImageView coverImage, ImageView iconImage, TextView titleText,
      TextView subtitleText, TextView priceText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.timeText = timeText;
  }
}
