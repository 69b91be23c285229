/*
 * Holds an order product row's ConstraintLayout root and its OrderProductView as non-null public
 * fields, set once by the constructor after the base binding state is passed up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.order.view.OrderProductView;

public abstract class OrderProductBinding extends ViewDataBinding {
    @NonNull
    public final OrderProductView productView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * OrderProductItemBinding passes slot 0 as root and slot 1 as productView.
     */
    public OrderProductBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout root,
            @NonNull OrderProductView productView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.productView = productView;
    }
}
