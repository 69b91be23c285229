/*
 * Holds one ArticleViewStyle3 in a final field and passes the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.articles.articleview.ArticleViewStyle3;

public abstract class ArticleStyle3Binding extends ViewDataBinding {
  public final ArticleViewStyle3 articleView;

  public ArticleStyle3Binding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final ArticleViewStyle3 articleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleView = articleView;
  }
}
