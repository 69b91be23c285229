/*
 * Binds a ConstraintLayout root with one ImageView at R.id.image, passing the image to
 * ImageBinding2 and keeping the root. The constructor marks the binding dirty, and executeBindings
 * only clears that flag because there are no variables.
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

public class ImageCardBinding extends ImageBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 1);
  }

  /**
   * Begins at -1, and invalidateAll in the constructor then sets it to 1; hasPendingBindings tests
   * for nonzero.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    // Two slots: the root at 0 and R.id.image at 1.
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 2, sIncludes, sViewsWithIds));
  }
  public ImageCardBinding(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    // Slot 1 becomes ImageBinding2.imageView, and zero observable fields are registered.
    super(bindingComponent, rootRoot, 0, (ImageView)bindings[1]);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
