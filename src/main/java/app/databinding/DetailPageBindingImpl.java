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

/**
 * Concrete detail page binding. It collects 26 child views and the root into a 27-slot array.
 */
public class DetailPageBindingImpl extends DetailPageBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are what the constructor reads. Changing a mapping here means updating the
    // matching cast below, or a field gets the wrong view or a ClassCastException.
    sViewsWithIds.put(2131362463, 1);
    sViewsWithIds.put(2131361949, 2);
    sViewsWithIds.put(2131362217, 3);
    sViewsWithIds.put(2131362490, 4);
    sViewsWithIds.put(2131362902, 5);
    sViewsWithIds.put(2131361874, 6);
    sViewsWithIds.put(2131362751, 7);
    sViewsWithIds.put(2131362059, 8);
    sViewsWithIds.put(2131362903, 9);
    sViewsWithIds.put(2131362603, 10);
    sViewsWithIds.put(2131362278, 11);
    sViewsWithIds.put(2131362721, 12);
    sViewsWithIds.put(2131362282, 13);
    sViewsWithIds.put(2131362604, 14);
    sViewsWithIds.put(2131362972, 15);
    sViewsWithIds.put(2131362569, 16);
    sViewsWithIds.put(2131362193, 17);
    sViewsWithIds.put(2131362605, 18);
    sViewsWithIds.put(2131362675, 19);
    sViewsWithIds.put(2131362551, 20);
    sViewsWithIds.put(2131361959, 21);
    sViewsWithIds.put(2131362259, 22);
    sViewsWithIds.put(2131362802, 23);
    sViewsWithIds.put(2131362189, 24);
    sViewsWithIds.put(2131361894, 25);
    sViewsWithIds.put(2131362727, 26);
  }

  /**
   * Starting at all bits set means the binding counts as dirty from the moment it is built.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    // 27 slots: slot 0 is the root and slots 1 to 26 come from sViewsWithIds.
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 27, sIncludes, sViewsWithIds));
  }
  public DetailPageBindingImpl(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    // The slots are not in field order. For example, backText comes from slot 6 and navigationBar
    // from slot 1, each following its ID's entry in sViewsWithIds above.
    super(bindingComponent, rootRoot, 0, (TextView)bindings[6], (ConstraintLayout)bindings[25], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[21], (View)bindings[8], (Group)bindings[24], (Group)bindings[17], (ImageView)bindings[3], (ImageView)bindings[22], (ImageView)bindings[11], (ImageView)bindings[13], (AppNavigationBar)bindings[1], (TextView)bindings[4], (RecyclerView)bindings[20], (RecyclerView)bindings[16], (View)bindings[10], (View)bindings[14], (View)bindings[18], (TextView)bindings[19], (TextView)bindings[12], (TextView)bindings[26], (TextView)bindings[7], (TextView)bindings[23], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[15]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(rootRoot);
    // Runs only after every final field has been assigned, because it may start a rebind that
    // reads them.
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
