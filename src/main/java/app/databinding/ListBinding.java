/*
 * Binds a layout that has no data variables. mapBindings collects the root and a recycler view
 * into a two-slot array, and the second constructor hands the recycler view to RecyclerBinding3
 * and keeps the root. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.R;

public class ListBinding extends RecyclerBinding3 {
  
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view id -> slot in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.listRecyclerView, 1);
  }
  

  /**
   * Starts at -1, but the constructor's call to invalidateAll sets it to 1. A new binding
   * therefore reports pending bindings until executeBindings runs.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public ListBinding(DataBindingComponent bindingComponent, View root) {
    // An array size of 2 covers slot 0 for the root and slot 1 for listRecyclerView from
    // viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  public ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been mapped. setRootTag then marks the root view with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      dirtyFlags = 0L;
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
        // The switch is empty, so no observable field change ever reports a change or triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
