/*
 * Abstract ViewDataBinding base that keeps a single ArticleItemView reference. Its constructor
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.articles.articleview.ArticleItemView;

public abstract class ArticleItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ArticleItemView articleItemView;

  public ArticleItemBaseBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ArticleItemView articleItemView) {
    super(bindingComponent, root, localFieldCount);
    this.articleItemView = articleItemView;
  }
}
