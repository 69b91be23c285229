/*
 * Binds an order school item layout to OrderItemBinding's fields. mapBindings walks the root into
 * an eight-slot array: slot 0 is the root and VIEWS_WITH_IDS puts seven ids at slots 1 to 7. The
 * array constructor casts those slots into OrderItemBinding's parameters, keeps slot 0 as
 * rootLayout4, attaches the binding to the root and marks it dirty; a rebind only clears
 * dirtyFlags, since nothing is bound.
 */
package app.databinding;

import androidx.annotation.Nullable;
import com.velviza.shangnaxue.R;

public class OrderSchoolItemBinding extends OrderItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.contentLayout, 1);
        VIEWS_WITH_IDS.put(R.id.studentLabel, 2);
        VIEWS_WITH_IDS.put(R.id.studentCountText, 3);
        VIEWS_WITH_IDS.put(R.id.studentContainer, 4);
        VIEWS_WITH_IDS.put(R.id.orderLayout, 5);
        VIEWS_WITH_IDS.put(R.id.orderDateText, 6);
        VIEWS_WITH_IDS.put(R.id.authorText, 7);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    public long dirtyFlags = -1;
    public OrderSchoolItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 is the highest slot, 7, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public OrderSchoolItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order follows OrderItemBinding's parameters, not slots: orderLayout (5) comes first,
        // then contentLayout (1) as a LinearLayout, studentContainer (4) as OrderSchoolItemView,
        // and the four texts in slot order 7, 6, 2, 3. Each cast must match the inflated view's
        // type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velviza.shangnaxue.ui.order.view.OrderSchoolItemView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root and must be a ConstraintLayout.
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the initial -1 with bit 0 and calls requestRebind() after releasing the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
