/*
 * Holds the divider and text view of the layout_my_search_city_item layout and creates the binding
 * in one of three ways: inflating into an optional parent, inflating with no parent, or binding to
 * a view already inflated from that layout. All three go through DataBindingUtil, which picks the
 * concrete binding class for the layout and returns it as this type.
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
 * Data-binding base for a city row: a divider and the city name.
 */
public abstract class SchoolPairBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCity;

  public SchoolPairBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View divider, @NonNull TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCity = tvCity;
  }

  @NonNull
  public static SchoolPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_my_search_city_item, root, attachToRoot);
  }

  @NonNull
  public static SchoolPairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from the XML, and the caller must add the
    // view to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_my_search_city_item, null, false);
  }

  public static SchoolPairBinding bind(@NonNull View view) {
    return (SchoolPairBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_my_search_city_item);
  }
}
