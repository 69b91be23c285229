/*
 * Binds a chip filter layout. The one-argument constructor maps the inflated view tree into a
 * five-slot array using sViewsWithIds, and the second constructor casts those slots into the chip
 * group, icon and two text views handed to the parent class. No variables or observable fields are
 * bound, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.R;

public class ChipFilterBinding4 extends ChipFilterBinding3 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon6, 1);
    sViewsWithIds.put(R.id.value_text3, 2);
    sViewsWithIds.put(R.id.chip_group, 3);
    sViewsWithIds.put(R.id.title3, 4);
  }

  public final ConstraintLayout root;

  public long dirtyFlags = -1;
  public ChipFilterBinding4(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 is the root, and slots 1 to 4 are the ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ChipFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here: the chip group (3), the icon (1), then the text views from slots 4
    // and 2, with zero local observable fields.
    super(bindingComponent, root, 0
        , (ChipGroup) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.root = (ConstraintLayout) bindings[0];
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
