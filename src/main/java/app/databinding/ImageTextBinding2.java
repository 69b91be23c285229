/*
 * Abstract data-binding class for layout_good_category_children_item, exposing an icon and a title
 * text. Creation goes through DataBindingUtil, which returns the concrete class registered for
 * that layout; the constructor just stores the two views.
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
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for a category cell: icon and title.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * The two views differ in type, so swapping the arguments fails to compile.
   */
  public ImageTextBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iconView, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_good_category_children_item, root, attachToRoot);
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_good_category_children_item, null, false);
  }

  public static ImageTextBinding2 bind(@NonNull View view) {
    // Uses the default DataBindingComponent, as set on DataBindingUtil.
    return (ImageTextBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_good_category_children_item);
  }
}
