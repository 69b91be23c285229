/*
 * Binds a refreshable list screen. The short constructor maps the tree into a seven-slot array,
 * with slot 0 for the ConstraintLayout root and slots 1 to 6 for the ids below. The long
 * constructor casts the slots into the group, image, refresh layout, navigation bar, recycler view
 * and title that the parent stores. With no bound variables, invalidateAll, executeBindings and
 * hasPendingBindings only move a dirty flag between 1 and 0.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.R;

public class RefreshListBinding2 extends BaseRefreshListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.image_view4, 3);
    sViewsWithIds.put(R.id.title_view7, 4);
    sViewsWithIds.put(R.id.group, 5);
    sViewsWithIds.put(R.id.recycler_view5, 6);
  }

  public final ConstraintLayout root;

  public long dirtyFlags = -1;
  public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order is group (slot 5), image (3), refresh layout (2), navigation bar (1), recycler
    // view (6), title (4). Each cast checks its type, so a slot holding a different view type
    // fails when the binding is built.
    super(bindingComponent, root, 0
        , (Group) bindings[5]
        , (ImageView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (AppNavigationBar) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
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
    // Asks the library to schedule a rebind; the flag set just before tells hasPendingBindings
    // that one is due.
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
