package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Here the root itself, the SwipeRefreshLayout in slot 0, is one of the base fields, so no
 * separate root field exists.
 */
public class ListRefreshBindingImpl extends ListRefreshBinding {
  public static final i_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only four child IDs are mapped, because slot 0 is the root and is filled without an ID
    // entry.
    sViewsWithIds.put(2131362259, 1);
    sViewsWithIds.put(2131362802, 2);
    sViewsWithIds.put(2131362188, 3);
    sViewsWithIds.put(2131362559, 4);
  }

  /**
   * Starting at all bits set means the binding counts as dirty from the moment it is built.
   */
  public long mDirtyFlags = -1L;

  public ListRefreshBindingImpl(@NonNull f_2 bindingComponent, @NonNull View rootRoot) {
    // 5 slots: the root plus four children.
    this(bindingComponent, rootRoot, s(bindingComponent, rootRoot, 5, sIncludes, sViewsWithIds));
  }
  public ListRefreshBindingImpl(f_2 bindingComponent, View rootRoot, Object[] bindings) {
    super(bindingComponent, rootRoot, 0, (Group)bindings[3], (ImageView)bindings[1], (SwipeRefreshLayout)bindings[0], (RecyclerView)bindings[4], (TextView)bindings[2]);
    // Clears the tag through refreshLayout because that field is the root view from slot 0.
    this.refreshLayout.setTag(null);
    H(rootRoot);
    I();
  }

  @Override
  public void j() {
    synchronized(this) {
      mDirtyFlags = 0;
      return ;
    }
  }
  @Override
  public boolean o() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Marks the binding dirty under the lock, then calls v() without holding it.
   */
  public void I() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    v();
  }

}
