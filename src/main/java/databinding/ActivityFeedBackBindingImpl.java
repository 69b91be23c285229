/*
 * Attaches the activity_feed_back layout to EditFormBinding. The public constructor has
 * mapBindings gather the root and twelve views that have ids into a 13-slot array. The private
 * constructor then passes slots 1 to 12 to the superclass in its parameter order. A single
 * dirty-flag long, guarded by synchronized(this), is shared by three methods: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings tests it, and executeBindings takes and clears it.
 * The layout declares no variables or observable fields, so a binding pass changes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.EditFormBinding;
import com.velviza.shangnaxue.R;

/**
 * Binds the activity_feed_back layout: finds its views by id and runs its bindings.
 */
public class ActivityFeedBackBindingImpl extends EditFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // twelve ids take slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.footer_layout, 2);
    sViewsWithIds.put(R.id.email_input, 3);
    sViewsWithIds.put(R.id.password_input, 4);
    sViewsWithIds.put(R.id.navigation_bar, 5);
    sViewsWithIds.put(R.id.first_label, 6);
    sViewsWithIds.put(R.id.second_label, 7);
    sViewsWithIds.put(R.id.third_label, 8);
    sViewsWithIds.put(R.id.fourth_label, 9);
    sViewsWithIds.put(R.id.fifth_label, 10);
    sViewsWithIds.put(R.id.sixth_label, 11);
    sViewsWithIds.put(R.id.seventh_label, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one root slot plus the twelve views that have ids. It must stay one more than the
    // highest index put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these casts must match EditFormBinding's constructor parameters, and each cast
    // must match the view type in the layout. For example, bindings[3] and bindings[4] must be
    // EditText views, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.velviza.shangnaxue.base.AppNavigationBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root view, then records this binding on root so it can be found from
    // the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the only flag dirty. requestRebind then schedules executeBindings, which clears it
      // again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that executeBindings uses, so it sees either the set value or
      // the cleared value of the long.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables. The value is not stored, and true is returned for any id.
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
      // Takes and zeroes the flags in one locked step. With no expressions to evaluate, the copy
      // is not used afterwards.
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
