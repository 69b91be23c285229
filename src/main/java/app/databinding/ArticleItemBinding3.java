package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.f_2;

import com.velviza.shangnaxue.ui.articles.articleview.ArticleItemView;

/**
 * Binds a FrameLayout root holding one ArticleItemView, with no variables.
 */
public class ArticleItemBinding3 extends ArticleItemBaseBinding {
  public static final i_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the item view's ID to slot 1, which the constructor casts to ArticleItemView.
    sViewsWithIds.put(2131361877, 1);
  }

  /**
   * Starting at all bits set means the binding counts as dirty from the moment it is built.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ArticleItemBinding3(@NonNull f_2 bindingComponent, @NonNull View rootRoot) {
    // 2 slots: the root plus the article item view.
    this(bindingComponent, rootRoot, s(bindingComponent, rootRoot, 2, sIncludes, sViewsWithIds));
  }
  public ArticleItemBinding3(f_2 bindingComponent, View rootRoot, Object[] bindings) {
    super(bindingComponent, rootRoot, 0, (ArticleItemView)bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag, which the slot lookup uses, so that later lookups don't see a stale
    // marker.
    this.rootLayout.setTag(null);
    H(rootRoot);
    I();
  }

  @Override
  public void j() {
    synchronized(this) {
      mDirtyFlags = 0;
      return ;
    }
  }
  @Override
  public boolean o() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Marks the binding dirty under the lock, then calls v() without holding it.
   */
  public void I() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    v();
  }

}
