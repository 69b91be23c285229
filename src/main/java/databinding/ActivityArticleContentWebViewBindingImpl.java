/*
 * Connects the activity_article_content_web_view layout to ArticleDetailBinding. The static table
 * gives each of the 19 view ids a slot, and mapBindings fills 20 slots from the root. The private
 * constructor casts slots 1 to 19 to their view types for the superclass and keeps slot 0, the
 * root ConstraintLayout, here. No variables or observed fields are handled, so the flag methods
 * only record whether a rebind is pending, and executeBindings clears them without touching any
 * view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ArticleDetailBinding;
import com.velviza.shangnaxue.R;

/**
 * Binds the activity_article_content_web_view layout: finds its views by id and runs its bindings.
 */
public class ActivityArticleContentWebViewBindingImpl extends ArticleDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers begin at 1; slot 0 belongs to the root, which needs no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view, 1);
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.chip_group, 3);
    sViewsWithIds.put(R.id.chip_group2, 4);
    sViewsWithIds.put(R.id.header_layout, 5);
    sViewsWithIds.put(R.id.header_layout2, 6);
    sViewsWithIds.put(R.id.header_view, 7);
    sViewsWithIds.put(R.id.image_view, 8);
    sViewsWithIds.put(R.id.navigation_bar, 9);
    sViewsWithIds.put(R.id.nested_scroll_view, 10);
    sViewsWithIds.put(R.id.text_view, 11);
    sViewsWithIds.put(R.id.text_view2, 12);
    sViewsWithIds.put(R.id.text_view3, 13);
    sViewsWithIds.put(R.id.text_view4, 14);
    sViewsWithIds.put(R.id.text_view5, 15);
    sViewsWithIds.put(R.id.text_view6, 16);
    sViewsWithIds.put(R.id.text_view7, 17);
    sViewsWithIds.put(R.id.text_view8, 18);
    sViewsWithIds.put(R.id.web_view, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityArticleContentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root plus the 19 ids in the table. Adding an id here means raising this count
    // and the constructor's argument list together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityArticleContentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast has to match its slot. For example, slot 7, header_view, is a plain View, slot 1
    // is the ArticleListAdView, and slot 19 is the BaseWebView.
    super(bindingComponent, root, 0
        , (com.velviza.shangnaxue.ui.ad.ArticleListAdView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[3]
        , (com.google.android.material.chip.ChipGroup) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.velviza.shangnaxue.base.AppNavigationBar) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.velviza.shangnaxue.ui.webview.BaseWebView) bindings[19]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the single 0x1 flag marks the binding dirty, and requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still due; the flags start with every bit set until the
      // constructor's invalidateAll sets them to 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, every change returns false and never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the same lock as invalidateAll, so a concurrent invalidation is
      // either seen here or left pending for the next pass.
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
