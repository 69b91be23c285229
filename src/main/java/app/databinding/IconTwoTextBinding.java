/*
 * Abstract data-binding base that exposes an image view and two text views as final fields. A
 * subclass passes these views in through the constructor, and ViewDataBinding takes care of the
 * root and the rebind scheduling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTwoTextBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;

  public IconTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
