/*
 * Fills EditFormBinding3's views from a 15-slot mapBindings array, in which slot 0 is the
 * ConstraintLayout root and slots 1 to 14 come from the id table. The constructor clears the
 * root's tag, attaches the binding to the root and marks it dirty. Without variables or observed
 * fields, executeBindings only clears the dirty mask.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

public class EditFormBindingImpl extends EditFormBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers are the indexes the constructor's casts read, so the two must agree.
    sViewsWithIds.put(R.id.agreement_icon, 1);
    sViewsWithIds.put(R.id.back_icon, 2);
    sViewsWithIds.put(R.id.label1, 3);
    sViewsWithIds.put(R.id.remark_input, 4);
    sViewsWithIds.put(R.id.finish_text, 5);
    sViewsWithIds.put(R.id.data_divider, 6);
    sViewsWithIds.put(R.id.image_post, 7);
    sViewsWithIds.put(R.id.account_edit, 8);
    sViewsWithIds.put(R.id.login_text, 9);
    sViewsWithIds.put(R.id.send_code_text, 10);
    sViewsWithIds.put(R.id.toggle_icon, 11);
    sViewsWithIds.put(R.id.send_otp_text, 12);
    sViewsWithIds.put(R.id.agree_check_box, 13);
    sViewsWithIds.put(R.id.subtitle_view6, 14);
  }

  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll; only executeBindings clears
   * it.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public EditFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    // There are 15 slots: the root plus the ids in slots 1 to 14.
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 15, sIncludes, sViewsWithIds));
  }
  public EditFormBindingImpl(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    // Fields do not follow id names: slot 4 (R.id.remark_input) becomes codeEdit, slot 7
    // (R.id.image_post) becomes clearIcon and slot 14 (R.id.subtitle_view6) becomes pickDateText.
    // Each cast throws ClassCastException if the view under that id has another type.
    super(bindingComponent, rootRoot, 0, (CheckBox)bindings[13], (EditText)bindings[8], (EditText)bindings[4], (ImageView)bindings[1], (ImageView)bindings[7], (ImageView)bindings[2], (ImageView)bindings[11], (View)bindings[6], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[14], (TextView)bindings[10], (TextView)bindings[12]);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
