/*
 * Data-binding class for a screen made of a navigation bar above a RecyclerView, held in a
 * ConstraintLayout root. The views are mapped into three slots, slots 1 and 2 go to the
 * superclass, and invalidateAll schedules a rebind. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, and since no variables are bound, executeBindings updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velviza.shangnaxue.R;

public class NavListBinding extends ListScreenBaseBinding {
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    // Slot 2 holds the RecyclerView. mapBindings fills the slots by id, and the constructor casts
    // them by index.
    sViewsWithIds.put(R.id.recycler_list, 2);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public NavListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in slot 0 and the two ids above in slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public NavListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velviza.shangnaxue.base.AppNavigationBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the superclass instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock makes hasPendingBindings report false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
