/*
 * Binds a status bar layout, a ConstraintLayout root with an icon image and a status text, to
 * ImageTextBinding4's fields. mapBindings fills a three-slot array, slot 0 for the root and slots
 * 1 and 2 from VIEWS_WITH_IDS; the array constructor passes both on, keeps the root as rootLayout,
 * attaches the binding to it and marks it dirty. Nothing is bound, so a rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import com.velviza.shangnaxue.R;

public class StatusBarBinding extends ImageTextBinding4  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.iconImage, 1);
        VIEWS_WITH_IDS.put(R.id.statusText, 2);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, every bit set, so pending work is reported even before invalidateAll narrows
     * it to 1.
     */
    public long dirtyFlags = -1;
    public StatusBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 3 is the highest slot, 2, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public StatusBarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // iconImage is slot 1 and statusText is slot 2. The casts here take slot 1 as the
        // ImageView and slot 2 as the TextView, so they must match the view types actually
        // inflated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets dirty bit 0 under the lock, then calls requestRebind().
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
        // No cases; field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
