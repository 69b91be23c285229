/*
 * Holds one ImageView for a concrete binding such as ImageCardBinding, forwarding the component,
 * root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ImageBinding2(Object component, View rootRoot, int variableCount,
                        ImageView imageView) {
    super(component, rootRoot, variableCount);
    this.imageView = imageView;

  }
}
