/*
 * Builds the concrete binding for fragment_mall. A static table maps each view id to a slot, the
 * public constructor has mapBindings fill a 17-slot array from the inflated tree, and the private
 * constructor casts those slots into the base-class fields. A long of dirty bits, guarded by
 * synchronizing on this, records what still needs binding: invalidateAll sets it and requests a
 * rebind, and executeBindings later reads and clears it. The layout's one variable, fragment,
 * reaches setFragment through setVariable.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.BR;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.ui.mall.MallFragment;

/**
 * Binds the fragment_mall layout: finds its views by id and runs its bindings.
 */
public class FragmentMallBindingImpl extends FragmentMallBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root ConstraintLayout; the highest slot, 16, plus
    // the root gives the 17 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.avatar_image, 2);
    sViewsWithIds.put(R.id.body_layout, 3);
    sViewsWithIds.put(R.id.coordinator_layout, 4);
    sViewsWithIds.put(R.id.count_view, 5);
    sViewsWithIds.put(R.id.grid_view, 6);
    sViewsWithIds.put(R.id.header_layout, 7);
    sViewsWithIds.put(R.id.list_view, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.second_list_view, 10);
    sViewsWithIds.put(R.id.shadow_view, 11);
    sViewsWithIds.put(R.id.tab_container, 12);
    sViewsWithIds.put(R.id.title_view, 13);
    sViewsWithIds.put(R.id.toolbar_layout, 14);
    sViewsWithIds.put(R.id.unscrollable_pager, 15);
    sViewsWithIds.put(R.id.vp_banner, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs before this object exists, so the array it returns goes straight to the
    // private constructor in a single call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that id in sViewsWithIds, so changing one side
    // alone swaps views or fails the cast; the 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (com.velviza.shangnaxue.common.widget.UnScrollableViewPager) bindings[15]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root once mapping is done, then setRootTag stores this binding on root
    // so DataBindingUtil can find it again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both bits of the flag mapping below, the fragment bit 0x1 and the 0x2 bit, so the
      // next pass treats everything as changed; this overwrites the all-ones value from the field
      // initializer.
      mDirtyFlags = 0x3L;
    }
    // Schedules a binding pass rather than running one now, and the flags stay set until
    // executeBindings clears them.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed; the check takes the same lock as the code that
      // writes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fragment is accepted, and a non-MallFragment passed for it throws
    // ClassCastException; any other id returns false.
    if (BR.fragment == variableId) {
      setFragment((MallFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable MallFragment fragment) {
    // Only assigns the field; it neither changes mDirtyFlags nor requests a rebind.
    this.mFragment = fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change callback returns false and schedules
    // nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked block means a flag set afterwards by another thread
      // survives for the next pass; no view is updated from dirtyFlags here.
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
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
