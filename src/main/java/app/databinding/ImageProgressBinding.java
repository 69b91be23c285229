/*
 * Abstract data-binding class pairing an image with a ProgressBar for layout_school_image_item;
 * its inflate and bind methods let DataBindingUtil pick the concrete class for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for an image with a loading progress bar.
 */
public abstract class ImageProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views are stored as received; _localFieldCount goes to ViewDataBinding.
   */
  public ImageProgressBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivImg, @NonNull ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only a source of layout params unless attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.layout_school_image_item, root, attachToRoot);
  }

  @NonNull
  public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored.
    return DataBindingUtil.inflate(inflater, R.layout.layout_school_image_item, null, false);
  }

  public static ImageProgressBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_school_image_item.
    return (ImageProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_school_image_item);
  }
}
