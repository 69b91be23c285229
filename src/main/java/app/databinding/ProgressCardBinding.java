/*
 * Concrete data binding for a layout with a root ConstraintLayout, an icon and a ProgressBar,
 * which it hands to its superclass. mapBindings fills a three-slot array, and the constructor then
 * marks the binding dirty and requests a rebind. executeBindings only clears the flag, because no
 * variables or observed fields exist.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

public class ProgressCardBinding extends ImageProgressBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so progress_icon_image goes to slot 1 and progress_bar to slot 2; the
    // constructor casts by these indices.
    sViewsWithIds.put(R.id.progress_icon_image, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  /**
   * Starts at -1, but invalidateAll in the constructor sets it to 1. hasPendingBindings then
   * reports true until executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ProgressBar) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
  }

  public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
