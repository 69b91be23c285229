/*
 * Holds the views of an order screen as final fields set once by the constructor: a container, a
 * divider, a LinearLayout, an OrderSchoolActItemView and five text views. ViewDataBinding receives
 * the binding component, root and local field count first, then each view is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.order.view.OrderSchoolActItemView;

public abstract class OrderSchoolActBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final View divider;

  public final LinearLayout linearLayout;

  public final OrderSchoolActItemView orderItemView;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView titleText;

  public final TextView totalText;

  public final TextView noteText;

  /**
   * Callers pass the nine views in the order listed here. Each is stored under the field of the
   * same name, with no null check.
   */
  public OrderSchoolActBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final ConstraintLayout container, final View divider,
      final LinearLayout linearLayout,
      final OrderSchoolActItemView orderItemView, final TextView priceText,
      final TextView quantityText, final TextView titleText,
      final TextView totalText, final TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.orderItemView = orderItemView;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.noteText = noteText;
  }
}
