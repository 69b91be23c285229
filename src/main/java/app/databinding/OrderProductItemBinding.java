/*
 * Builds an OrderProductBinding from an inflated view: mapBindings fills a two-slot array, with
 * slot 0 holding the root and slot 1 the view with R.id.product_view, and both go to the
 * superclass. Unlike the sibling bindings it keeps no mboundView0, because the superclass already
 * stores the root as its root field. The dirty-flag methods only track whether a rebind is
 * pending, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class OrderProductItemBinding extends OrderProductBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.product_view, 1);
    }
    public long mDirtyFlags = -1L;

    public OrderProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public OrderProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velviza.shangnaxue.ui.order.view.OrderProductView) bindings[1]
            );
        // this.root is the superclass field holding slot 0; its tag is cleared once mapping no
        // longer needs it.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is nothing
        // to react to and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }
}
