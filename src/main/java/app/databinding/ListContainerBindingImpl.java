/*
 * Connects the list_container layout to its data-binding base. mapBindings fills a six-slot array:
 * slot 0 is the root view and slots 1 to 5 are the ids in sViewsWithIds. The second constructor
 * passes slots 1 to 5 to the parent in that order and keeps slot 0 in its own root field. No
 * variables exist, so a rebind only clears the dirty flag.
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

/**
 * Binds the list_container layout (the school search results): the two layouts, icon, list and
 * title, passed to the parent in mapped slot order 1 to 5.
 */
public class ListContainerBindingImpl extends ListContainerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }

  /**
   * The layout's outer view, taken from slot 0; a root of any other type would fail the cast in
   * the constructor.
   */
  public final ConstraintLayout root;

  public long dirtyFlags = -1;

  public ListContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots give one for the root plus one per entry of sViewsWithIds; every index there must
    // stay below this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty so that a first rebind is requested as soon as the binding exists.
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
