/*
 * Typed entry point for layout_order_refund_item: inflate and bind pass its resource id to
 * DataBindingUtil and return the concrete binding made for it. Only the root view is reachable, as
 * no view fields are declared.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the layout_order_refund_item layout, as the data binding compiler generates it.
 */
public abstract class LayoutOrderRefundItemBinding extends ViewDataBinding {
  protected LayoutOrderRefundItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOrderRefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_order_refund_item, root, attachToRoot);
  }

  @NonNull
  public static LayoutOrderRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the view is
    // left detached.
    return DataBindingUtil.inflate(inflater, R.layout.layout_order_refund_item, null, false);
  }

  public static LayoutOrderRefundItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_order_refund_item.
    return (LayoutOrderRefundItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_order_refund_item);
  }
}
