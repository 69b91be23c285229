/*
 * Concrete binding for the title row. The constructor maps the layout's views into slots and
 * passes slot 1 to the parent. It tracks a single dirty bit, because there are no variables or
 * observed fields to bind.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

/**
 * Binds the image_text_base2 layout (one title row): its title, passed to the parent.
 */
public class ImageTextBaseBinding2Impl extends ImageTextBaseBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so title takes 1, the index the constructor reads.
    sViewsWithIds.put(R.id.title, 1);
  }

  public long dirtyFlags = -1;

  public ImageTextBaseBinding2Impl(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root and title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ImageTextBaseBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag is cleared, setRootTag records this binding on the root view.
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
      // No variables means nothing to write, so executing only clears the dirty flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
