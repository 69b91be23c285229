/*
 * Fills ActivityProductDetailBinding from an inflated activity_product_detail tree. The public
 * constructor has mapBindings walk the tree with sViewsWithIds and place each view in a 51-slot
 * array. The private constructor casts slots 1 to 50 into the superclass fields and keeps slot 0
 * as the root ConstraintLayout. After that, invalidateAll starts the dirty-flag cycle that
 * hasPendingBindings and executeBindings share under the object lock. The layout has no variables
 * or observed fields, so executeBindings sets nothing on the views.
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
 * Binds the activity_product_detail layout: finds its views by id and runs its bindings.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The indices follow the field order of ActivityProductDetailBinding, from banner_layout at 1
    // to web_view at 50. Adding an id means adding a slot, an argument and a superclass parameter
    // in the same position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_layout, 1);
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.cell_text0, 3);
    sViewsWithIds.put(R.id.cell_text10, 4);
    sViewsWithIds.put(R.id.cell_text11, 5);
    sViewsWithIds.put(R.id.cell_text12, 6);
    sViewsWithIds.put(R.id.cell_text13, 7);
    sViewsWithIds.put(R.id.cell_text14, 8);
    sViewsWithIds.put(R.id.cell_text15, 9);
    sViewsWithIds.put(R.id.cell_text16, 10);
    sViewsWithIds.put(R.id.cell_text17, 11);
    sViewsWithIds.put(R.id.cell_text18, 12);
    sViewsWithIds.put(R.id.cell_text19, 13);
    sViewsWithIds.put(R.id.cell_text2, 14);
    sViewsWithIds.put(R.id.cell_text21, 15);
    sViewsWithIds.put(R.id.cell_text22, 16);
    sViewsWithIds.put(R.id.cell_text23, 17);
    sViewsWithIds.put(R.id.cell_text24, 18);
    sViewsWithIds.put(R.id.cell_text27, 19);
    sViewsWithIds.put(R.id.cell_text3, 20);
    sViewsWithIds.put(R.id.cell_text4, 21);
    sViewsWithIds.put(R.id.cell_text5, 22);
    sViewsWithIds.put(R.id.cell_text6, 23);
    sViewsWithIds.put(R.id.cell_text7, 24);
    sViewsWithIds.put(R.id.cell_text8, 25);
    sViewsWithIds.put(R.id.cell_text9, 26);
    sViewsWithIds.put(R.id.divider_left, 27);
    sViewsWithIds.put(R.id.divider_start, 28);
    sViewsWithIds.put(R.id.header_layout, 29);
    sViewsWithIds.put(R.id.hint_text, 30);
    sViewsWithIds.put(R.id.icon, 31);
    sViewsWithIds.put(R.id.icon_view, 32);
    sViewsWithIds.put(R.id.item_layout1, 33);
    sViewsWithIds.put(R.id.item_layout2, 34);
    sViewsWithIds.put(R.id.item_layout3, 35);
    sViewsWithIds.put(R.id.item_layout5, 36);
    sViewsWithIds.put(R.id.item_layout7, 37);
    sViewsWithIds.put(R.id.item_layout8, 38);
    sViewsWithIds.put(R.id.item_layout9, 39);
    sViewsWithIds.put(R.id.label_text, 40);
    sViewsWithIds.put(R.id.list_bottom, 41);
    sViewsWithIds.put(R.id.list_top, 42);
    sViewsWithIds.put(R.id.recycler_view, 43);
    sViewsWithIds.put(R.id.title, 44);
    sViewsWithIds.put(R.id.title_text, 45);
    sViewsWithIds.put(R.id.title_view, 46);
    sViewsWithIds.put(R.id.toolbar_layout, 47);
    sViewsWithIds.put(R.id.value_text, 48);
    sViewsWithIds.put(R.id.vp_banner, 49);
    sViewsWithIds.put(R.id.web_view, 50);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 51 slots: the root at 0 plus the fifty views with ids. The count must stay one more than the
    // highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match both the superclass parameter at that position and the real view class
    // in the layout. A mismatch such as a TextView at bindings[31], where View is expected, still
    // works because TextView is a View. The reverse case fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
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
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[43]
        , (android.view.View) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.view.View) bindings[46]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (androidx.viewpager2.widget.ViewPager2) bindings[49]
        , (android.webkit.WebView) bindings[50]
        );
    // Slot 0 is the root, so the root must be a ConstraintLayout in activity_product_detail for
    // this cast to succeed.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root, so lookups from the
    // root view return this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0 alone is enough, because it is the only flag this layout uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variableId, and the method reports true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases exist because the constructor passed 0 observed fields. Every call therefore
    // returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags inside the lock means an invalidateAll that runs during a
      // pass is not lost.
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
