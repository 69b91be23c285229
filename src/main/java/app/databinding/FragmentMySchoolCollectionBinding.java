/*
 * Data-binding class for a layout whose root slot holds a SwipeRefreshLayout and whose only
 * id-tagged child is the list_view2 RecyclerView; it has no layout variables. The constructor maps
 * the tree into a two-slot array and passes both views to the superclass. It then clears a tag,
 * stores itself on the root and marks itself dirty.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class FragmentMySchoolCollectionBinding extends RefreshListBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * list_view2 takes slot 1 and slot 0 is the root, so the array size passed below is 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_view2, 1);
    }
    /**
     * Same flag cycle as the other bindings: -1 at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentMySchoolCollectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentMySchoolCollectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // refreshLayout is a superclass field. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing bindings only marks the binding clean.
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
        // Local field count 0 means no observed fields, so no case can match and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }
}
