/*
 * Fills ListRefreshBinding from a 5-slot mapBindings array in which the SwipeRefreshLayout root
 * itself is slot 0 and becomes refreshLayout, so there is no separate root field. The constructor
 * clears that view's tag, attaches the binding to the root and marks it dirty. executeBindings
 * only clears the dirty mask.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.velviza.shangnaxue.R;

public class ListRefreshBindingImpl extends ListRefreshBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 4, and slot 0 is kept for the root.
    sViewsWithIds.put(R.id.image_view4, 1);
    sViewsWithIds.put(R.id.title_view7, 2);
    sViewsWithIds.put(R.id.group, 3);
    sViewsWithIds.put(R.id.recycler_view5, 4);
  }

  /**
   * -1 at start, 1 after the constructor's invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ListRefreshBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 5, sIncludes, sViewsWithIds));
  }
  public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    // Slot order differs from parameter order: slot 3 (R.id.group) becomes emptyGroup, slot 1
    // (R.id.image_view4) emptyImage, slot 4 (R.id.recycler_view5) refreshView and slot 2
    // (R.id.title_view7) refreshText.
    super(bindingComponent, rootRoot, 0, (Group)bindings[3], (ImageView)bindings[1], (SwipeRefreshLayout)bindings[0], (RecyclerView)bindings[4], (TextView)bindings[2]);
    // Reads the field the superclass has just set, since the root has no field of its own here.
    this.refreshLayout.setTag(null);
    setRootTag(rootRoot);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
      return ;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Marks the binding dirty under the lock, then calls requestRebind() without holding it.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
