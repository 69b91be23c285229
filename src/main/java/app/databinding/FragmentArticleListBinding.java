/*
 * Abstract holder whose one named view, an ad view, is passed in by a subclass and kept in a final
 * field once the base class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.ad.ArticleListAdView;

public abstract class FragmentArticleListBinding extends ViewDataBinding {

  public FragmentArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleListAdView articleAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleAdView = articleAdView;
  }

  public final ArticleListAdView articleAdView;
}
