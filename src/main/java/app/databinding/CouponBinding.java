/*
 * Binds a coupon card layout to OrderCardBinding's fields. The two-argument constructor has
 * mapBindings walk the root into a six-slot array using VIEWS_WITH_IDS, then the array constructor
 * casts slots into OrderCardBinding's parameters and keeps slot 0 as rootLayout5. dirtyFlags
 * tracks pending work: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import com.velviza.shangnaxue.R;

public class CouponBinding extends OrderCardBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.checkIcon, 1);
        VIEWS_WITH_IDS.put(R.id.priceText, 2);
        VIEWS_WITH_IDS.put(R.id.periodLabel, 3);
        VIEWS_WITH_IDS.put(R.id.couponCountText, 4);
        VIEWS_WITH_IDS.put(R.id.couponCountLabel, 5);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    public long dirtyFlags = -1;
    public CouponBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 6 covers slot 0 for the root plus the five id slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow OrderCardBinding's parameter order, not slot order: rootLayout gets
        // slot 1 (checkIcon), imageView slot 2 (priceText), titleView slot 5, subtitleView slot 4
        // and priceView slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root itself is kept here as rootLayout5, apart from the inherited rootLayout, which
        // holds slot 1.
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the initial -1 with bit 0, then calls requestRebind() outside the lock.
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
        // Accepts any variable id and stores nothing; returning true reports it as set.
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
