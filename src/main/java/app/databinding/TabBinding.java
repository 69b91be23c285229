/*
 * Binds a layout that has no data variables. mapBindings resolves four IDs into slots 1 to 4 of a
 * five-slot array, with slot 0 holding the root. The second constructor passes those four views on
 * to TabPagerBinding and keeps the root. dirtyFlags tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class TabBinding extends TabPagerBinding {
  
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view id -> slot in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.navBar, 1);
    viewIdMap.put(R.id.divider, 2);
    viewIdMap.put(R.id.tabLayout, 3);
    viewIdMap.put(R.id.viewPager, 4);
  }
  

  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public TabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  public TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow TabPagerBinding's parameter order, not slot order. The view with ID divider
    // (slot 2) becomes statusBarView, followed by navBar from slot 1, tabLayout from slot 3 and
    // viewPager from slot 4.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (com.velviza.shangnaxue.base.AppNavigationBar) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags from -1 to 1, so the new binding reports pending bindings until
    // executeBindings runs.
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
