/*
 * Binds a filter layout built around a chip group. The two-argument constructor maps nine child
 * ids plus the root into a ten-slot array, and the three-argument constructor hands nine of those
 * views to the superclass. The root ConstraintLayout is kept locally. Each binding pass only
 * resets a single dirty flag, because the class declares no variables and observes no fields.
 * hasPendingBindings reads that flag under the same lock that invalidateAll and executeBindings
 * use.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class ChipFilterBinding extends FragmentSearchBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each of the nine ids takes one slot from 1 to 9. With slot 0 reserved for the root, that
        // is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.icon6, 1);
        sViewsWithIds.put(R.id.value_text3, 2);
        sViewsWithIds.put(R.id.label52, 3);
        sViewsWithIds.put(R.id.chip_group, 4);
        sViewsWithIds.put(R.id.container3, 5);
        sViewsWithIds.put(R.id.title_view10, 6);
        sViewsWithIds.put(R.id.label22, 7);
        sViewsWithIds.put(R.id.label32, 8);
        sViewsWithIds.put(R.id.subtitle_view7, 9);
    }

    public ChipFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ChipFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // ChipGroup from slot 4 (chip_group) is passed first, and the ImageView from slot 1
        // (icon6) is passed third.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.ChipGroup) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
    );
        this.mDirtyFlags = -1L;

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's view tag is cleared once the root has been picked out of the mapped array.
        mboundView0.setTag(null);

        setRootTag(root);
        // After this call, hasPendingBindings returns true until the next executeBindings resets
        // the flag to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
        // Any variable id is accepted and the value is discarded, so the result is always true.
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
