/*
 * Connects the activity_address_manager layout to MainScreenBinding2. The static table maps each
 * view id to a slot in the bindings array, and mapBindings fills the 12 slots from the root view.
 * The private constructor passes slots 1 to 11 to the superclass as typed views and keeps slot 0,
 * the root ConstraintLayout. No variables or observed fields are handled, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings just clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.MainScreenBinding2;
import com.velviza.shangnaxue.R;

/**
 * Binds the activity_address_manager layout: finds its views by id and runs its bindings.
 */
public class ActivityAddressManagerBindingImpl extends MainScreenBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root view, which has no entry in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_layout, 1);
    sViewsWithIds.put(R.id.grid_view, 2);
    sViewsWithIds.put(R.id.label_five, 3);
    sViewsWithIds.put(R.id.label_one, 4);
    sViewsWithIds.put(R.id.label_three, 5);
    sViewsWithIds.put(R.id.label_two, 6);
    sViewsWithIds.put(R.id.list_view, 7);
    sViewsWithIds.put(R.id.navigation_bar, 8);
    sViewsWithIds.put(R.id.search_input, 9);
    sViewsWithIds.put(R.id.title_text, 10);
    sViewsWithIds.put(R.id.top_layout, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityAddressManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, the root plus the 11 ids above; it has to grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAddressManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers. For example, slot 4, label_one, is passed as a plain
    // View, while the other labels are TextViews.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.velviza.shangnaxue.base.AppNavigationBar) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. Invalidating sets it, and requestRebind schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so every change reports false and causes no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the same lock that invalidateAll uses, so an
      // invalidation that comes later is not lost. The value read is not used any further.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
