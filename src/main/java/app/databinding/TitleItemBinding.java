/*
 * Binds a layout that has no data variables and whose root holds one title text view. mapBindings
 * fills a two-slot array, with the root in slot 0 and itemTitleText in slot 1. The second
 * constructor hands the text view to ItemCityBinding and keeps the root as rootLayout. dirtyFlags
 * is set by invalidateAll, which also requests a rebind, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class TitleItemBinding extends ItemCityBinding {
  
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view id -> slot in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.itemTitleText, 1);
  }
  

  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 for the root and index 1 for the single view mapped in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  public TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Accepts any variable ID and reports it as set without storing anything.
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
