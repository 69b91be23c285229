/*
 * Gives callers three ways to get a binding for layout_refund_popup_window: inflate into an
 * optional parent, inflate detached, or bind an existing view tree. Each goes through
 * DataBindingUtil, which picks the implementation class from the layout id.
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
 * Data-binding base for the layout_refund_popup_window layout, as the data binding compiler generates it.
 */
public abstract class LayoutRefundPopupWindowBinding extends ViewDataBinding {
  protected LayoutRefundPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRefundPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_refund_popup_window, root, attachToRoot);
  }

  @NonNull
  public static LayoutRefundPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not added anywhere and no parent
    // layout parameters are applied to it.
    return DataBindingUtil.inflate(inflater, R.layout.layout_refund_popup_window, null, false);
  }

  public static LayoutRefundPopupWindowBinding bind(@NonNull View view) {
    return (LayoutRefundPopupWindowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_refund_popup_window);
  }
}
