/*
 * Typed entry point for layout_buy_info_item: the static inflate and bind calls pass this layout's
 * resource id to DataBindingUtil, which returns the subclass built for it. Only the root view is
 * exposed, as no view fields are declared.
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
 * Data-binding base for the layout_buy_info_item layout, as the data binding compiler generates it.
 */
public abstract class LayoutBuyInfoItemBinding extends ViewDataBinding {
  protected LayoutBuyInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBuyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_buy_info_item, root, attachToRoot);
  }

  @NonNull
  public static LayoutBuyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and the root's layout params are not
    // resolved against a parent.
    return DataBindingUtil.inflate(inflater, R.layout.layout_buy_info_item, null, false);
  }

  public static LayoutBuyInfoItemBinding bind(@NonNull View view) {
    return (LayoutBuyInfoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_buy_info_item);
  }
}
