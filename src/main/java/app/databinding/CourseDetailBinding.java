/*
 * Data-binding holder for a layout with a divider line, a price text and a time text, built on
 * TwoLabelBinding. mapBindings fills a slot array from the view ids, and the constructor hands the
 * typed views to the base. A dirty flag then tracks whether a rebind is pending, and executing
 * bindings only clears that flag.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class CourseDetailBinding extends TwoLabelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root layout,
     * which is why the size passed is 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        CourseDetailBinding.VIEW_IDS.put(R.id.divider_line, 1);
        CourseDetailBinding.VIEW_IDS.put(R.id.price_text, 2);
        CourseDetailBinding.VIEW_IDS.put(R.id.time_text, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so a binding is pending from creation. invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public CourseDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                CourseDetailBinding.INCLUDES, CourseDetailBinding.VIEW_IDS));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CourseDetailBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Slot order follows VIEW_IDS: 1 is the divider line, 2 the price text, 3 the time text,
        // so swapping indexes would cast the wrong view.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the views are mapped. setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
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
