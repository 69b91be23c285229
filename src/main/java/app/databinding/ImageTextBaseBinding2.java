/*
 * Abstract data-binding class exposing one TextView, title, for image_text_base2;
 * ImageTextBaseBinding2Impl extends it and passes in the view found in slot 1.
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
 * Data-binding base for a single title row.
 */
public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * title is stored as passed; the observed-field count goes to ViewDataBinding.
   */
  public ImageTextBaseBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ImageTextBaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding class registered for image_text_base2, and the declared
    // return type assumes it extends this one.
    return DataBindingUtil.inflate(inflater, R.layout.image_text_base2, root, attachToRoot);
  }

  @NonNull
  public static ImageTextBaseBinding2 inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.image_text_base2, null, false);
  }

  public static ImageTextBaseBinding2 bind(@NonNull View view) {
    return (ImageTextBaseBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_text_base2);
  }
}
