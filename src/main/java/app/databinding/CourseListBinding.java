/*
 * Binds a list screen with a navigation bar, a RecyclerView and a loading text to ListNavBinding's
 * fields. mapBindings fills a four-slot array from the root, with slot 0 as the root and
 * VIEWS_WITH_IDS placing the three ids at slots 1 to 3. The array constructor passes slots 1 to 3
 * on in order, keeps slot 0 as rootLayout, attaches the binding to the root and marks it dirty.
 * Nothing is bound from variables, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public class CourseListBinding extends ListNavBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.navigationBar, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
        VIEWS_WITH_IDS.put(R.id.loadingText, 3);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets all 64 bits, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;
    public CourseListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 4 is the highest slot, 3, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public CourseListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The table puts recyclerView at 2 and loadingText at 3. The casts here take slot 2 as the
        // RecyclerView and slot 3 as the TextView, so they must agree with the inflated view
        // types.
        super(bindingComponent, root, 0
            , (AppNavigationBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // A ClassCastException here means the layout's root isn't a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets dirty bit 0 under the lock, then calls requestRebind() outside it.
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
        // The switch has no cases, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
