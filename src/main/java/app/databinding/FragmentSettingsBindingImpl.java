/*
 * Binds a settings form through the AndroidX data binding library. Fourteen view ids map to array
 * slots, mapBindings fills the array from the view tree, and the constructor casts each slot into
 * the TagFormBinding superclass. With no variables or observed fields, the binding state is one
 * dirty bit: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.R;

public class FragmentSettingsBindingImpl extends TagFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor indexes slots 1 to 14; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_text, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.scroll_view2, 3);
        sViewsWithIds.put(R.id.value_text3, 4);
        sViewsWithIds.put(R.id.remark_input, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.category_hint_text, 8);
        sViewsWithIds.put(R.id.category_chips, 9);
        sViewsWithIds.put(R.id.price_range_text, 10);
        sViewsWithIds.put(R.id.tag_chips, 11);
        sViewsWithIds.put(R.id.enter_detail_text, 12);
        sViewsWithIds.put(R.id.filter_chips, 13);
        sViewsWithIds.put(R.id.title, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the 14 ids plus the root; an id that is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: its first three arguments are the chip
        // groups in slots 9, 13 and 11, that is category_chips, filter_chips and tag_chips.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[9]
            , (ChipGroup) bindings[13]
            , (ChipGroup) bindings[11]
            , (EditText) bindings[5]
            , (ImageView) bindings[2]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Requires the root to be a ConstraintLayout; its tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty at once, so a first rebind is requested during construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the flag changes; no view is written.
        synchronized(this) {
                dirtyFlags = 0x0L;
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


    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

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
