/*
 * Holds final references to a divider and to title and subtitle texts for a data-bound layout. The
 * divider is typed only as View, and ViewDataBinding gets the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
  public final View divider;

  public final TextView subtitleText;

  public final TextView titleText;

  public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
