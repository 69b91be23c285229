/*
 * The binding is built in two steps. The first constructor scans the inflated tree once with
 * mapBindings into an eight-slot array, and the second casts those slots to their view types. No
 * variables or observed fields exist, so dirtyFlags is the only state: invalidateAll raises it and
 * asks for a rebind, and executeBindings only lowers it again.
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
import com.velviza.shangnaxue.common.widget.ShadowViewGroup;

/**
 * Binds the shadow_card2 layout (a live card): the card, cover and icon, and the title, subtitle,
 * price and time texts, passed to the parent in mapped slot order 1 to 7.
 */
public class ShadowCardBinding2Impl extends ShadowCardBinding2 {

  /**
   * Null because the layout includes no other binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.cover_image, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
    sViewsWithIds.put(R.id.price_text, 6);
    sViewsWithIds.put(R.id.time_text, 7);
  }

  public final ConstraintLayout root;

  /**
   * All bits are set at first, so the binding counts as pending until the first executeBindings.
   */
  public long dirtyFlags = -1;

  public ShadowCardBinding2Impl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: index 0 holds the root and 1 to 7 hold the ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ShadowCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShadowViewGroup) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag marks the root as belonging to this
    // binding, so a later bind on the same view finds it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked because dirtyFlags can be read and written from more than one thread; requestRebind
    // then schedules executeBindings.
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
