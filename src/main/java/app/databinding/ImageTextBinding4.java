/*
 * Declares a data-binding base that keeps references to one image view and one title text view.
 * The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
    public final ImageView imageView;
    public final TextView titleText;
}
