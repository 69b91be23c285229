/*
 * Concrete data binding for a layout with a root ConstraintLayout, a label and an icon, which it
 * passes to its superclass. Construction maps the layout's views into a three-slot array, then
 * marks everything dirty and requests a rebind. executeBindings only clears the dirty flag, since
 * the class binds no variables and observes no fields.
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

import com.velviza.shangnaxue.R;

public class PlayerControlBinding extends ImageTextBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so label_text is slot 1 and
   * label_icon_image is slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_text, 1);
    sViewsWithIds.put(R.id.label_icon_image, 2);
  }

  /**
   * The field initializer sets -1, and invalidateAll in the constructor overwrites it with 1; the
   * flag stays at 1 until executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public PlayerControlBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indices must match sViewsWithIds: bindings[2] is the icon and bindings[1] is the label.
   */
  public PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
