/*
 * Data-binding class for a layout with a ConstraintLayout root, an image and a title. The
 * constructor maps the views into three slots, hands slots 1 and 2 to the superclass, and clears
 * the root's tag. The dirty flags start all set, are reset to a single bit by invalidateAll, and
 * are cleared by executeBindings. Because the class binds no variables, a rebind does nothing
 * except clear the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velviza.shangnaxue.R;

public class ItemImageTextBinding extends ImageTextBinding2 {
  public static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which is
   * why the array has three slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.title_view, 2);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts at -1, which has every bit set, and is then reset by invalidateAll in the constructor.
   * Reads and writes happen under this object's lock.
   */
  public long mDirtyFlags = -1L;

  public ItemImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 must cover the largest slot index in sViewsWithIds plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, so it does not keep any binding-layout tag from
    // inflation.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit, so hasPendingBindings returns true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
