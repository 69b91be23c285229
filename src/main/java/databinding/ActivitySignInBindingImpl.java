/*
 * Turns an inflated activity_sign_in view tree into a binding. The public constructor has
 * mapBindings fill 13 slots, root first and then one per id in table order, and the private
 * constructor casts slots 1 to 12 and passes them up. The layout has no variables, so after
 * construction mDirtyFlags carries only bit 0x1, set by invalidateAll and cleared by
 * executeBindings, both under this object's lock.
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
 * Binds the activity_sign_in layout: finds its views by id and runs its bindings.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Table numbers fix both the array slot and the argument position: phone_input is 9, so
    // bindings[9] is cast to EditText and passed as the ninth view, phoneInput.
    sViewsWithIds.put(R.id.agree_check_box, 1);
    sViewsWithIds.put(R.id.agreement_text, 2);
    sViewsWithIds.put(R.id.arrow_icon, 3);
    sViewsWithIds.put(R.id.clear_name_icon, 4);
    sViewsWithIds.put(R.id.clear_phone_icon, 5);
    sViewsWithIds.put(R.id.eye_icon, 6);
    sViewsWithIds.put(R.id.forgot_text, 7);
    sViewsWithIds.put(R.id.name_input, 8);
    sViewsWithIds.put(R.id.phone_input, 9);
    sViewsWithIds.put(R.id.register_text, 10);
    sViewsWithIds.put(R.id.send_code_text, 11);
    sViewsWithIds.put(R.id.tip_text, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 as the local field count matches onFieldChange having no cases, since no
    // observable is watched.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding after clearing its layout tag, so later lookups of the
    // root's binding find this instance.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than calling it directly, so several invalidations in a row
    // cost one pass.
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
      // Reading and zeroing the flags as one locked step keeps a flag raised between the two from
      // being lost.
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
