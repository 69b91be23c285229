/*
 * Abstract data-binding base that keeps one ArticleViewStyle2 as articleView and passes its other
 * constructor arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.articles.articleview.ArticleViewStyle2;

public abstract class ArticleViewBinding extends ViewDataBinding {
  public final ArticleViewStyle2 articleView;

  public ArticleViewBinding(Object obj, View view, int i10, ArticleViewStyle2 componentsView) {
    super(obj, view, i10);
    this.articleView = componentsView;
  }
}
