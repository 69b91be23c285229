/*
 * Binds a layout whose ConstraintLayout root holds one ImageView at R.id.image. The constructor
 * maps the tree into a two-slot array, passes the image to the superclass, keeps the root and
 * marks the binding dirty. executeBindings then only clears the mask that hasPendingBindings
 * tests.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class ConstraintImageItemBinding extends ImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 of the mapped array is the root, so R.id.image takes slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 1);
  }

  /**
   * Nonzero means pending work; the initial -1 is replaced by 1 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ConstraintImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 2, sIncludes, sViewsWithIds));
  }
  public ConstraintImageItemBinding(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    super(bindingComponent, rootRoot, 0, (ImageView)bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's view tag before setRootTag ties this binding to rootRoot.
    this.rootLayout.setTag(null);
    setRootTag(rootRoot);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are read and written under this object's lock, so a reset cannot interleave with
    // invalidateAll().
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
   * Marks the binding dirty and then calls requestRebind() outside the lock, so the lock is not held during
   * the rebind request.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is not kept.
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
