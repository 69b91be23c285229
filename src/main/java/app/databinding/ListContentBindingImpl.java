/*
 * Binds a layout whose root is a ConstraintLayout holding a container, an image, a title and a
 * RecyclerView, and passes them to ListContentBinding. mapBindings fills a 5-slot array: slot 0 is
 * the root and slots 1 to 4 come from sViewsWithIds. The constructor casts each slot to its view
 * type, then sets the dirty flags. executeBindings and hasPendingBindings share mDirtyFlags under
 * this object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class ListContentBindingImpl extends ListContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4. The cast for each slot in the constructor must match the type of the view
        // carrying that id.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image_view3, 2);
        sViewsWithIds.put(R.id.title_text6, 3);
        sViewsWithIds.put(R.id.recycler_view2, 4);
    }
    // views
    public final ConstraintLayout rootLayout0;

    public ListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: one for the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView before the title, so slot 4 is passed before slot
        // 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag that mapBindings read; setRootTag then ties the root view to this
        // binding.
        this.rootLayout0 = (ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first rebind.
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

    /**
     * Accepts every variable id without keeping the value.
     */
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
