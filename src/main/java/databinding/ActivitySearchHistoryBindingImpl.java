/*
 * Wires the activity_search_history layout. mapBindings walks the inflated tree into a 17-slot
 * array, with the root ConstraintLayout in slot 0 and one view per id in slots 1 to 16. The
 * private constructor casts each slot and passes it to the parent in that order. With no
 * variables, dirty tracking is one flag, 0x1, held in mDirtyFlags under this object's lock:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings checks it, and executeBindings
 * clears it without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Binds the activity_search_history layout: finds its views by id and runs its bindings.
 */
public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the bindings array; for example, search_input maps to 13, so
    // bindings[13] is cast to EditText and becomes the parent's searchInput.
    sViewsWithIds.put(R.id.back_icon, 1);
    sViewsWithIds.put(R.id.clear_icon, 2);
    sViewsWithIds.put(R.id.empty_state, 3);
    sViewsWithIds.put(R.id.empty_text, 4);
    sViewsWithIds.put(R.id.frame, 5);
    sViewsWithIds.put(R.id.grid_view, 6);
    sViewsWithIds.put(R.id.history_chip_group, 7);
    sViewsWithIds.put(R.id.history_view, 8);
    sViewsWithIds.put(R.id.list_view, 9);
    sViewsWithIds.put(R.id.reset_text, 10);
    sViewsWithIds.put(R.id.scroll_view, 11);
    sViewsWithIds.put(R.id.search_icon, 12);
    sViewsWithIds.put(R.id.search_input, 13);
    sViewsWithIds.put(R.id.shadow_top, 14);
    sViewsWithIds.put(R.id.thematic_chip_group, 15);
    sViewsWithIds.put(R.id.title, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the 16 ids above plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.chip.ChipGroup) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.view.View) bindings[14]
        , (com.google.android.material.chip.ChipGroup) bindings[15]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then stores this binding on the root so it can be
    // looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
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
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that writes it, so a concurrent invalidateAll is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable ids belong to this layout; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is handled and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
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
