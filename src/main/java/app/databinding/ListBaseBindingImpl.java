/*
 * Connects the list_base layout to its data-binding base. mapBindings walks the inflated tree once
 * into a five-slot array, with slot 0 as the root and slots 1 to 4 as the views listed in
 * sViewsWithIds, and the second constructor hands that array to the parent. The class holds no
 * variables, so binding only clears the dirty flag that invalidateAll sets.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.R;

/**
 * Binds the list_base layout (a list with its empty state): the root, the empty state's layout,
 * icon and text, and the list, passed to the parent in its order.
 */
public class ListBaseBindingImpl extends ListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.title_txt, 4);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to bit 0, the
   * only flag this binding uses.
   */
  public long dirtyFlags = -1;

  public ListBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clears the layout tag on the root, then setRootTag records this binding on the root view so
    // it can be looked up from that view later.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 exists because there are no variables; requestRebind then schedules
      // executeBindings, which resets it to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
