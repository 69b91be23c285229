/*
 * Connects the radio_form layout to its data-binding base. mapBindings fills a ten-slot array in
 * one pass over the tree, with slot 0 as the root and slots 1 to 9 as the ids in sViewsWithIds.
 * The constructor casts slots 1 to 9 to their view types for the parent and keeps slot 0 as its
 * own root. With no variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;

/**
 * Binds the radio_form layout (a registration info row): the text and choice layouts, the input,
 * the option group, the title, subtitle and hint texts and the two options, passed to the parent
 * in mapped slot order 1 to 9.
 */
public class RadioFormBindingImpl extends RadioFormBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.input_field, 3);
    sViewsWithIds.put(R.id.option_group, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.option_one, 7);
    sViewsWithIds.put(R.id.hint_text, 8);
    sViewsWithIds.put(R.id.option_two, 9);
  }

  public final ConstraintLayout root;

  public long dirtyFlags = -1;

  public RadioFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots cover the root plus the nine mapped ids; a new id in the layout needs both a
    // higher count and a new index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public RadioFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view at that slot, for example slot 4 must be a RadioGroup and
    // slots 7 and 9 RadioButtons; a mismatch throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (EditText) bindings[3]
        , (RadioGroup) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RadioButton) bindings[7]
        , (TextView) bindings[8]
        , (RadioButton) bindings[9]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves bit 0 set, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
