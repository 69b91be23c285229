/*
 * Binds a ConstraintLayout root holding two TextViews, passing both to TitleBinding and keeping
 * the root as rootLayout. The constructor marks the binding dirty. With no variables or observed
 * fields, executeBindings only clears the dirty mask.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class TitleTextBinding2 extends TitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * R.id.subtitle_text4 takes slot 1 and R.id.title_view5 slot 2; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.subtitle_text4, 1);
    sViewsWithIds.put(R.id.title_view5, 2);
  }

  /**
   * -1 at construction, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public TitleTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    // Three slots: the root and two text views.
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 3, sIncludes, sViewsWithIds));
  }
  public TitleTextBinding2(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    // Passes slot 2 before slot 1, so R.id.title_view5 is the first TextView argument and
    // R.id.subtitle_text4 the second.
    super(bindingComponent, rootRoot, 0, (TextView)bindings[2], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Every id is reported as set, and the value is dropped.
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
