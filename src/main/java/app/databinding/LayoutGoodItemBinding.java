/*
 * Data-binding class for an item layout rooted in a ConstraintLayout, with twelve id-tagged views,
 * including a ChipGroup, and no layout variables. The constructor maps the view tree into a
 * 13-slot array, passes slots 1 to 12 to the superclass, and keeps slot 0 as rootLayout. It then
 * tags the root and schedules a rebind. mDirtyFlags, read and written under the object's lock, is
 * the only state that changes after construction.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class LayoutGoodItemBinding extends ChipGroupBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 12 with 0 reserved for the root, which is why the mapBindings call
     * passes an array size of 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon6, 1);
        sViewsWithIds.put(R.id.value_text3, 2);
        sViewsWithIds.put(R.id.count_text6, 3);
        sViewsWithIds.put(R.id.chip_group, 4);
        sViewsWithIds.put(R.id.value_text, 5);
        sViewsWithIds.put(R.id.label_text2, 6);
        sViewsWithIds.put(R.id.container3, 7);
        sViewsWithIds.put(R.id.title_view10, 8);
        sViewsWithIds.put(R.id.label22, 9);
        sViewsWithIds.put(R.id.label32, 10);
        sViewsWithIds.put(R.id.subtitle_view7, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    /**
     * -1 at creation, 1 once the constructor has called invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutGoodItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutGoodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order: chip_group (slot 4)
        // comes first and value_text3 (slot 2) comes last. A view of the wrong class in a slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the flag write is seen consistently by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so executing bindings just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observed fields (local field count 0), so this switch has no cases and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }
}
