/*
 * Implements HomeFragmentBinding for the fragment_home_schools layout, whose 45 identified views
 * go to the parent in one constructor call. mapBindings walks the inflated tree into a 46-slot
 * array indexed by the id table below, with slot 0 the root ConstraintLayout. The private
 * constructor casts every slot to the type the parent expects. The layout binds no variables, so
 * state is the 0x1 bit of mDirtyFlags under this object's lock, raised by invalidateAll and
 * cleared by executeBindings, which writes nothing to the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.HomeFragmentBinding;
import com.velviza.shangnaxue.R;

/**
 * Binds the fragment_home_schools layout: finds its views by id and runs its bindings.
 */
public class FragmentHomeSchoolsBindingImpl extends HomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is both the array slot and the position among the parent constructor's view
    // arguments. An id can't be added, removed or renumbered here without matching changes to the
    // casts below and to the parent. For example, background_view is 1, so bindings[1] becomes the
    // first view argument.
    sViewsWithIds.put(R.id.background_view, 1);
    sViewsWithIds.put(R.id.chip_group, 2);
    sViewsWithIds.put(R.id.constraint_layout, 3);
    sViewsWithIds.put(R.id.constraint_layout2, 4);
    sViewsWithIds.put(R.id.constraint_layout3, 5);
    sViewsWithIds.put(R.id.constraint_layout4, 6);
    sViewsWithIds.put(R.id.left_shadow_view, 7);
    sViewsWithIds.put(R.id.top_shadow_view, 8);
    sViewsWithIds.put(R.id.image_view, 9);
    sViewsWithIds.put(R.id.image_view2, 10);
    sViewsWithIds.put(R.id.image_view3, 11);
    sViewsWithIds.put(R.id.image_view4, 12);
    sViewsWithIds.put(R.id.image_view5, 13);
    sViewsWithIds.put(R.id.image_view6, 14);
    // refresh_layout sits at slot 15, the one slot cast to SwipeRefreshLayout.
    sViewsWithIds.put(R.id.refresh_layout, 15);
    sViewsWithIds.put(R.id.state_layout, 16);
    sViewsWithIds.put(R.id.state_layout1, 17);
    sViewsWithIds.put(R.id.state_layout2, 18);
    sViewsWithIds.put(R.id.recycler_view, 19);
    sViewsWithIds.put(R.id.recycler_view2, 20);
    sViewsWithIds.put(R.id.text_view, 21);
    sViewsWithIds.put(R.id.text_view2, 22);
    sViewsWithIds.put(R.id.text_view3, 23);
    sViewsWithIds.put(R.id.text_view4, 24);
    sViewsWithIds.put(R.id.text_view5, 25);
    sViewsWithIds.put(R.id.text_view6, 26);
    // Numbering is by position, not by id name: text_view8 takes slot 27 right after text_view6 at
    // 26, and no text_view7 is listed.
    sViewsWithIds.put(R.id.text_view8, 27);
    sViewsWithIds.put(R.id.text_view9, 28);
    sViewsWithIds.put(R.id.subtitle_text, 29);
    sViewsWithIds.put(R.id.description_text, 30);
    sViewsWithIds.put(R.id.header_layout, 31);
    sViewsWithIds.put(R.id.empty_layout, 32);
    sViewsWithIds.put(R.id.tag_group, 33);
    sViewsWithIds.put(R.id.banner_layout, 34);
    sViewsWithIds.put(R.id.list_layout, 35);
    sViewsWithIds.put(R.id.footer_layout, 36);
    sViewsWithIds.put(R.id.region_text, 37);
    sViewsWithIds.put(R.id.grade_text, 38);
    sViewsWithIds.put(R.id.nature_text, 39);
    sViewsWithIds.put(R.id.menu_icon, 40);
    sViewsWithIds.put(R.id.back_icon, 41);
    sViewsWithIds.put(R.id.share_icon, 42);
    sViewsWithIds.put(R.id.tab_recycler_view, 43);
    sViewsWithIds.put(R.id.tv_appointment_advance, 44);
    // The last id takes slot 45, the highest index, which is why the array has 46 slots.
    sViewsWithIds.put(R.id.tv_midway_advance, 45);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentHomeSchoolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 is the 45 ids plus the root; mapBindings places each view it finds at its table index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private FragmentHomeSchoolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run from bindings[1] to bindings[45] in order, and a view of another type under
    // one of these ids throws ClassCastException when the binding is built. 0 local fields are
    // declared because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.google.android.material.chip.ChipGroup) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]
        , (com.google.android.material.chip.ChipGroup) bindings[33]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        );
    // The root is cast separately because it is kept here, not passed to the parent.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag records this binding on the root so it can
    // be retrieved from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one flag this layout has, overwriting the all-ones initial value; requestRebind
      // then schedules a single pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that invalidateAll and executeBindings also hold, so the answer
      // matches their last write.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable belongs to this layout; the value passed in is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no local field id reaches a case and the method reports no
    // change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset in one locked step so a flag raised concurrently is not lost
    // between read and reset.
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
