/*
 * Data-binding implementation of NavigationBarBinding for the order-detail layout. The
 * two-argument constructor maps the inflated tree into nine slots. The three-argument constructor
 * casts slots 1 to 8 into the base constructor and keeps slot 0 as the root ConstraintLayout. With
 * no variables or observed fields, each rebind only resets mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * DataBinding 类
 */
public class OrderDetailBinding  extends NavigationBarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // Slot 0 is not listed here; it holds the root, which is read into rootLayout.
        sViewsWithIds.put(R.id.nav_bar, 1);
        sViewsWithIds.put(R.id.icon_right, 2);
        sViewsWithIds.put(R.id.icon_left2, 3);
        sViewsWithIds.put(R.id.price_text2, 4);
        sViewsWithIds.put(R.id.count_text5, 5);
        sViewsWithIds.put(R.id.title_text4, 6);
        sViewsWithIds.put(R.id.subtitle_text2, 7);
        sViewsWithIds.put(R.id.action_view, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 9 is one more than the highest slot, 8, so every index read below exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. Slot 3
        // (icon_left2) comes first, then slot 2 (icon_right), slot 1 (nav_bar), slots 6, 7, 4 and
        // 5, and last slot 8 (action_view). A view of another type under one of these ids fails
        // its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.velviza.shangnaxue.base.AppNavigationBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // Any nonzero value counts as pending in hasPendingBindings, so 1 is enough to mark a
            // rebind.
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
