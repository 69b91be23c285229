/*
 * Binds a list screen with a navigation bar. mapBindings fills a five-slot array from the root
 * plus the four ids below, and the second constructor reorders the slots into the title,
 * navigation bar, recycler view and subtitle that the list-navigation base stores. No variable or
 * field is observed, so the binding keeps only a dirty flag for pending rebinds.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.R;

public class ListNavBinding2 extends BaseListNavBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.text22, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  public final ConstraintLayout root;

  public long dirtyFlags = -1;
  public ListNavBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ListNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parent order: title_view (slot 3) goes first, nav_bar (slot 1)
    // second, recycler_view (slot 4) third and text22 (slot 2) last.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (AppNavigationBar) bindings[1]
        , (RecyclerView) bindings[4]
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
        // The switch has no cases because zero local fields were registered, so every call reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }
}
