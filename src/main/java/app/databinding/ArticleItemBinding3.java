/*
 * Binds an item layout whose FrameLayout root holds one ArticleItemView, found through a two-slot
 * mapBindings array. There are no variables or observed fields, so a dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.articles.articleview.ArticleItemView;
import com.velviza.shangnaxue.R;

public class ArticleItemBinding3 extends ArticleItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.article_view, 1);
  }

  /**
   * Starts at -1, and the constructor's invalidateAll then sets it to 1; any nonzero value makes
   * hasPendingBindings true until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ArticleItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View rootRoot) {
    // Two slots: 0 for the root and 1 for R.id.article_view.
    this(bindingComponent, rootRoot, mapBindings(bindingComponent, rootRoot, 2, sIncludes, sViewsWithIds));
  }
  public ArticleItemBinding3(DataBindingComponent bindingComponent, View rootRoot, Object[] bindings) {
    // Slot 1 is cast to ArticleItemView here, so a view of another type under that id throws
    // ClassCastException.
    super(bindingComponent, rootRoot, 0, (ArticleItemView)bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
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
        // With no cases, every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
