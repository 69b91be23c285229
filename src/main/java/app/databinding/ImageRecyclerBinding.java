/*
 * Abstract data-binding class for layout_product_service with an icon, a list and a title. The
 * static methods hand layout creation to DataBindingUtil, which returns the concrete class
 * registered for that layout. The constructor only stores the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for a popup list: close icon, list and title.
 */
public abstract class ImageRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order is icon, list, title; the types differ, so a mix-up fails to compile.
   */
  public ImageRecyclerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iconView, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, and the binding still refers to the
    // inflated layout, not to root.
    return DataBindingUtil.inflate(inflater, R.layout.layout_product_service, root, attachToRoot);
  }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_product_service, null, false);
  }

  public static ImageRecyclerBinding bind(@NonNull View view) {
    return (ImageRecyclerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_product_service);
  }
}
