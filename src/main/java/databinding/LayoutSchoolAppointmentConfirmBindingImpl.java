/*
 * Wires a layout into ChipFilterBinding2: three ChipGroups, an EditText with an ImageView beside
 * it, a NestedScrollView and eight TextViews, all under a ConstraintLayout root. The public
 * constructor has mapBindings gather fifteen views. The private constructor casts fourteen of them
 * into the parent's constructor in slot order, tags the root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings coordinate only through mDirtyFlags, and
 * since no variables exist a rebind alters no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Binds the layout_school_appointment_confirm layout: finds its views by id and runs its bindings.
 */
public class LayoutSchoolAppointmentConfirmBindingImpl extends app.databinding.ChipFilterBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_group, 1);
    sViewsWithIds.put(R.id.color_group, 2);
    sViewsWithIds.put(R.id.size_group, 3);
    sViewsWithIds.put(R.id.search_field, 4);
    sViewsWithIds.put(R.id.clear_icon, 5);
    sViewsWithIds.put(R.id.content_scroll, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.subtitle_text, 8);
    sViewsWithIds.put(R.id.price_text, 9);
    sViewsWithIds.put(R.id.rating_text, 10);
    sViewsWithIds.put(R.id.review_text, 11);
    sViewsWithIds.put(R.id.brand_text, 12);
    sViewsWithIds.put(R.id.stock_text, 13);
    // Indices 1 through 14 must stay contiguous and match the argument order below, because
    // mapBindings writes each found view into the slot given here.
    sViewsWithIds.put(R.id.footer_text, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public LayoutSchoolAppointmentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots hold the root in 0 and the fourteen ids in 1 through 14; a count smaller than
    // the highest index plus one could not hold that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutSchoolAppointmentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[1]
        , (com.google.android.material.chip.ChipGroup) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is always the root, cast to ConstraintLayout; a root of any other view type in the
    // layout would fail this cast.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it inline, so several
    // invalidations before the next frame collapse into one pass.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
