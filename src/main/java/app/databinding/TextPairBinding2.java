/*
 * Binds a layout that has no data variables and whose root holds a title text view and a divider.
 * mapBindings fills a three-slot array, with the root in slot 0 and the two IDs in slots 1 and 2
 * from viewIdMap. The second constructor passes the two views to SchoolPairBinding and keeps the
 * root. invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class TextPairBinding2 extends SchoolPairBinding {
  
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view id -> slot in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.pairTitleText, 1);
    viewIdMap.put(R.id.divider, 2);
  }
  

  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public TextPairBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  public TextPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The divider from slot 2 is passed ahead of the title text from slot 1, so argument order
    // does not follow slot order.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags from -1 to 1, so the binding counts as pending until executeBindings runs.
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
    // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use when they
    // write it.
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
