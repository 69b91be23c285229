/*
 * Concrete data binding for a shadowed card layout with a ConstraintLayout root. It maps seven ids
 * plus the root into an eight-slot array and casts the slots to the card, images and text views
 * its superclass expects. It then marks the binding dirty and requests a rebind. executeBindings
 * only clears the dirty flag, as no variables or observed fields exist.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.common.widget.ShadowViewGroup;

public class ShadowDetailBinding extends ShadowCardBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id's value is its slot in the bindings array; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.card_cover_image, 2);
    sViewsWithIds.put(R.id.label_text, 3);
    sViewsWithIds.put(R.id.card_icon_image, 4);
    sViewsWithIds.put(R.id.card_price_text, 5);
    sViewsWithIds.put(R.id.card_subtitle_text, 6);
    sViewsWithIds.put(R.id.card_title_text, 7);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ShadowDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ShadowDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order card, cover, icon, title, subtitle, price, time, so
    // the slots go 1, 2, 4, 7, 6, 5, 3. Slot 3 is the view with id label_text.
    super(bindingComponent, root, 0
      , (ShadowViewGroup) bindings[1]
      , (ImageView) bindings[2]
      , (ImageView) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
  }

  public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and reports success without storing anything.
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
