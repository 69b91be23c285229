/*
 * Binds a three-text item under a ConstraintLayout root. The short constructor maps the tree into
 * a four-slot array; the long one passes slots 1 to 3 to the parent in id order and keeps slot 0
 * as root. Nothing is observed, so the dirty flag only marks a pending rebind, which
 * hasPendingBindings reads under the same lock that invalidateAll and executeBindings use.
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

public class ItemThreeTextBinding extends ThreeTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_view2, 1);
    sViewsWithIds.put(R.id.text_view32, 2);
    sViewsWithIds.put(R.id.text_view42, 3);
  }

  public final ConstraintLayout root;

  public long dirtyFlags = -1;
  public ItemThreeTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and then setRootTag stores this binding on the root view so the
    // binding can later be fetched from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
    public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (dirtyFlags) != 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: the constructor registers zero local fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
