/*
 * Abstract data-binding base holding a single ImageView, supplied by a concrete subclass along
 * with the root and binding arguments forwarded to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding 类
 */
public abstract class ImageBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    public ImageBinding(Object localFieldCount, android.view.View root_0,
                           int bindingInfo, android.widget.ImageView imageView) {
        super(localFieldCount, root_0, bindingInfo);
        this.imageView = imageView;
    }
}
