/*
 * Binds a school list item. Mapping turns the view tree into a six-slot array: slot 0 holds the
 * ConstraintLayout root, and slots 1 to 5 hold the ids listed below. The long constructor passes
 * two images, the item view and two text views on to the parent. There are no variables, so
 * rebinding only clears a dirty flag.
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

import com.velviza.shangnaxue.ui.school.SchoolItemView;
import com.velviza.shangnaxue.R;

public class SchoolItemBinding5 extends SchoolItemBinding4 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.img2, 2);
    sViewsWithIds.put(R.id.text_view32, 3);
    sViewsWithIds.put(R.id.text23, 4);
    sViewsWithIds.put(R.id.school_item, 5);
  }

  public final ConstraintLayout root;

  public long dirtyFlags = -1;
  public SchoolItemBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SchoolItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, the SchoolItemView, goes third, between the two images (slots 1 and 2) and the two
    // text views (slots 3 and 4).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (SchoolItemView) bindings[5]
        , (TextView) bindings[3]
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
    // Synchronized like the writers, so a read on another thread sees the latest flag. After
    // construction it returns true until executeBindings has run.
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
