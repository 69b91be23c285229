/*
 * Abstract data-binding class holding one ImageView; inflate and bind go through DataBindingUtil,
 * which chooses the concrete class registered for layout_live_banner_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for a single image.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * _localFieldCount is passed on to ViewDataBinding; iv is stored as given.
   */
  public ImageBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding comes from the layout's registered class, so the declared type assumes
    // that class extends this one.
    return DataBindingUtil.inflate(inflater, R.layout.layout_live_banner_item, root, attachToRoot);
  }

  @NonNull
  public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_live_banner_item, null, false);
  }

  public static ImageBaseBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_live_banner_item and casts the result to this
    // type.
    return (ImageBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_live_banner_item);
  }
}
