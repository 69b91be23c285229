/*
 * Concrete data binding for a layout with a root ConstraintLayout, a RecyclerView, a title and an
 * icon, which it hands to its superclass. mapBindings fills a four-slot array, and the constructor
 * then marks the binding dirty and requests a rebind. executeBindings only clears the flag, since
 * nothing is bound or observed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.R;

public class RefreshRecyclerBinding extends ImageRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, then content_recycler_view is 1, content_title_text is 2 and
    // content_icon_image is 3. The count of four passed to mapBindings is these three plus the
    // root.
    sViewsWithIds.put(R.id.content_recycler_view, 1);
    sViewsWithIds.put(R.id.content_title_text, 2);
    sViewsWithIds.put(R.id.content_icon_image, 3);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the icon, the recycler and the title in that order, hence bindings 3, 1
    // and 2.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (RecyclerView) bindings[1]
      , (TextView) bindings[2]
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
        // No observed fields exist, so every field change is ignored and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
