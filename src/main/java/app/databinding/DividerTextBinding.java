/*
 * Binds a layout with a TextView and two plain Views under a ConstraintLayout root, passing the
 * three children to the superclass and keeping the root as mboundView0. Having no variables, it
 * only moves a dirty flag between set, by invalidateAll, and cleared, by executeBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class DividerTextBinding extends DividerRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // text takes slot 1, text_line_after slot 2 and text_line_before slot 3.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.text_line_after, 2);
        sViewsWithIds.put(R.id.text_line_before, 3);
    }
    public final ConstraintLayout mboundView0;

    public DividerTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DividerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives bindings[3], [1] and [2]: the before-line, the text, then the
        // after-line, which is not the index order used in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings resets it.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // No fields are observed, so no change is handled and false is returned for every id.
        switch (localFieldId) {
        }
        return false;
    }
}
