/*
 * Binds a layout that has no data variables and whose ConstraintLayout root contains one school
 * item view. mapBindings fills a two-slot array, with the root in slot 0 and the view mapped from
 * schoolView in slot 1. The second constructor passes slot 1 to SchoolItemBinding2 and keeps the
 * root. dirtyFlags is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class SchoolItemBinding3 extends SchoolItemBinding2 {
  
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view id -> slot in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.schoolView, 1);
  }
  

  /**
   * The constructor's invalidateAll replaces the initial -1 with 1, so hasPendingBindings stays
   * true until executeBindings runs.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public SchoolItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  public SchoolItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.velviza.shangnaxue.ui.school.SchoolItemView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root once it has been mapped. setRootTag then marks the root view with
    // this binding.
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
        switch (localFieldId) {
        }
        return false;
    }
}
