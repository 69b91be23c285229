/*
 * Concrete binding for fragment_personal. A static table gives each of the 26 view ids a slot, the
 * public constructor has mapBindings fill a 27-slot array from the inflated tree, and the private
 * constructor casts those slots into the base-class fields. A long of dirty bits, guarded by
 * synchronizing on this, drives rebinding: invalidateAll sets it and requests a pass, and
 * executeBindings reads and clears it. The layout declares no variables, so no values reach the
 * views through this binding.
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
 * Binds the fragment_personal layout: finds its views by id and runs its bindings.
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 through 26 are assigned here, and each must equal the index cast for that field in
    // the private constructor; slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.ad_view, 1);
    sViewsWithIds.put(R.id.bind_wechat_indicator, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.layout_all_orders, 4);
    sViewsWithIds.put(R.id.layout_bind_wechat, 5);
    sViewsWithIds.put(R.id.layout_child_list, 6);
    sViewsWithIds.put(R.id.layout_collection, 7);
    sViewsWithIds.put(R.id.layout_group_waiting, 8);
    sViewsWithIds.put(R.id.layout_help, 9);
    sViewsWithIds.put(R.id.layout_not_delivered, 10);
    sViewsWithIds.put(R.id.layout_not_received, 11);
    sViewsWithIds.put(R.id.layout_qa_management, 12);
    sViewsWithIds.put(R.id.layout_refund, 13);
    sViewsWithIds.put(R.id.layout_settings, 14);
    sViewsWithIds.put(R.id.layout_subscription, 15);
    sViewsWithIds.put(R.id.layout_unpaid, 16);
    sViewsWithIds.put(R.id.tv_bind_wechat, 17);
    sViewsWithIds.put(R.id.tv_comment_unread, 18);
    sViewsWithIds.put(R.id.tv_group_waiting_count, 19);
    sViewsWithIds.put(R.id.tv_nickname, 20);
    sViewsWithIds.put(R.id.tv_not_delivered_count, 21);
    sViewsWithIds.put(R.id.tv_not_received_count, 22);
    sViewsWithIds.put(R.id.tv_refund_count, 23);
    sViewsWithIds.put(R.id.tv_subscribe_unread, 24);
    sViewsWithIds.put(R.id.tv_unpaid_count, 25);
    sViewsWithIds.put(R.id.tv_user_name, 26);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is slot 0 for the root ConstraintLayout plus the 26 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view found under an id but of a different class than the cast here throws
    // ClassCastException while the binding is built, for example when ad_view is not a
    // UserCenterAdView; the 0 means no observable fields.
    super(bindingComponent, root, 0
        , (com.velviza.shangnaxue.ui.ad.UserCenterAdView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's tag is cleared, setRootTag stores this binding on root so DataBindingUtil
    // can find it from the view.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit, 0x1, marks the whole binding dirty and overwrites the all-ones value
      // from the field initializer.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that will call executeBindings, and the flag stays set until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero value means a pass is still owed; the check takes the same lock as the writers.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock is the whole pass, after which hasPendingBindings
      // reports false.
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
