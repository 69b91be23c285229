/*
 * Exposes the single text view of the layout_letter_item layout as a data-binding base; the three
 * static factories all go through DataBindingUtil with that same layout id, which returns the
 * implementing subclass for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for a city name row.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Called by the subclass with a view it has already looked up; tvName is stored as given.
   */
  public ItemCityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_letter_item, root, attachToRoot);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_letter_item, null, false);
  }

  public static ItemCityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one; the cast assumes the view
    // came from layout_letter_item.
    return (ItemCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_letter_item);
  }
}
