/*
 * Binds a layout whose root is a ConstraintLayout holding a title, a subtitle and a RecyclerView,
 * and passes them to RecyclerTextBinding. mapBindings fills a 4-slot array, with the root in slot
 * 0 and the three ids in slots 1 to 3. The constructor casts each slot and sets the dirty flags,
 * which executeBindings later clears under the object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class RecyclerTextBindingImpl extends RecyclerTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title is slot 1, subtitle slot 2 and the list slot 3. The casts in the constructor
        // depend on these numbers.
        sViewsWithIds.put(R.id.title_view10, 1);
        sViewsWithIds.put(R.id.subtitle_view4, 2);
        sViewsWithIds.put(R.id.recycler_view7, 3);
    }
    // views
    public final ConstraintLayout rootLayout2;

    public RecyclerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first, so slot 3 leads, followed by title (slot 1) and
        // subtitle (slot 2).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is slot 0. Its mapping tag is cleared before setRootTag links it to this
        // binding.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
