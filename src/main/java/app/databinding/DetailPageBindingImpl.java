/*
 * Fills DetailPageBinding3's view fields from a 27-slot array that mapBindings builds by walking
 * the inflated tree. The ConstraintLayout root sits in slot 0 and the 26 id-mapped views fill
 * slots 1 to 26. The constructor clears the root's tag, attaches itself to the root and marks
 * itself dirty. With no variables or observed fields, executeBindings only resets the dirty mask
 * that hasPendingBindings tests.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.R;

public class DetailPageBindingImpl extends DetailPageBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its array slot, and the constructor below reads the slots by
    // these numbers, so changing an entry means changing the matching cast.
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.coordinator_layout, 2);
    sViewsWithIds.put(R.id.header_image, 3);
    sViewsWithIds.put(R.id.header_text, 4);
    sViewsWithIds.put(R.id.subtitle_text5, 5);
    sViewsWithIds.put(R.id.back_text, 6);
    sViewsWithIds.put(R.id.title_text6, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.title_text7, 9);
    sViewsWithIds.put(R.id.separator1, 10);
    sViewsWithIds.put(R.id.image_sender, 11);
    sViewsWithIds.put(R.id.text_view2, 12);
    sViewsWithIds.put(R.id.trailing_image, 13);
    sViewsWithIds.put(R.id.separator2, 14);
    sViewsWithIds.put(R.id.detail_view, 15);
    sViewsWithIds.put(R.id.related_view, 16);
    sViewsWithIds.put(R.id.secondary_group, 17);
    sViewsWithIds.put(R.id.separator3, 18);
    sViewsWithIds.put(R.id.label_text, 19);
    sViewsWithIds.put(R.id.list_view, 20);
    sViewsWithIds.put(R.id.error_layout, 21);
    sViewsWithIds.put(R.id.image_view4, 22);
    sViewsWithIds.put(R.id.title_view7, 23);
    sViewsWithIds.put(R.id.primary_group, 24);
    sViewsWithIds.put(R.id.banner_layout, 25);
    sViewsWithIds.put(R.id.description_text, 26);
  }

  /**
   * Starts at -1, and the constructor's invalidateAll sets it to 1, so hasPendingBindings stays
   * true until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    // The count 27 is the highest slot, 26, plus one for the root in slot 0.
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 27, sIncludes, sViewsWithIds));
  }
  public DetailPageBindingImpl(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order, and field names
    // need not match ids. For example, slot 22 (R.id.image_view4) becomes coverImage, slot 15
    // (R.id.detail_view) becomes footerText and slot 2 (R.id.coordinator_layout) becomes
    // contentLayout. A view of another type under any of these ids throws ClassCastException here.
    super(bindingComponent, rootRoot, 0, (TextView)bindings[6], (ConstraintLayout)bindings[25], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[21], (View)bindings[8], (Group)bindings[24], (Group)bindings[17], (ImageView)bindings[3], (ImageView)bindings[22], (ImageView)bindings[11], (ImageView)bindings[13], (AppNavigationBar)bindings[1], (TextView)bindings[4], (RecyclerView)bindings[20], (RecyclerView)bindings[16], (View)bindings[10], (View)bindings[14], (View)bindings[18], (TextView)bindings[19], (TextView)bindings[12], (TextView)bindings[26], (TextView)bindings[7], (TextView)bindings[23], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[15]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(rootRoot);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
      return ;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Marks the binding dirty under the lock, then calls requestRebind() without holding it.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and drops the value.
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
