/*
 * Data-binding implementation of OrderSchoolActBinding for a school-order item layout. Mapping
 * fills ten slots: nine are cast and passed to the base class, while slot 0 becomes the root
 * ConstraintLayout. The layout declares no variables and observes no fields, so a rebind only
 * clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * DataBinding 类
 */
public class OrderSchoolItemBinding2  extends OrderSchoolActBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // R.id.root_layout fills slot 1 and reaches the base class as a LinearLayout. The
        // rootLayout field below is slot 0, the layout's top view, not this id.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.label_text3, 2);
        sViewsWithIds.put(R.id.title_text10, 3);
        sViewsWithIds.put(R.id.order_item_view, 4);
        sViewsWithIds.put(R.id.title3, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.count_text, 8);
        sViewsWithIds.put(R.id.author_text, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderSchoolItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 10 covers slots 0 to 9, the highest being author_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OrderSchoolItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the base constructor's parameters: content_layout (slot 7), divider
        // (6), root_layout (1), order_item_view (4), then the text views author_text (9),
        // count_text (8), label_text3 (2), title3 (5) and title_text10 (3).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velviza.shangnaxue.ui.order.view.OrderSchoolActItemView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so executing bindings only marks the state
                // clean; hasPendingBindings then reports false until the next invalidateAll.
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
