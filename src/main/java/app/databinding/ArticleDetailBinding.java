/*
 * Gives an article detail layout a typed set of view references that a concrete ViewDataBinding
 * subclass fills through the constructor. The subclass passes the binding component, root view and
 * local field count straight on to ViewDataBinding, then the views, each stored once in a public
 * final field. No binding logic runs here, so callers read the fields directly after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.ad.ArticleListAdView;
import com.velviza.shangnaxue.ui.webview.BaseWebView;

public abstract class ArticleDetailBinding extends ViewDataBinding {
    
    /**
     * No argument is checked, so a null passed by a subclass is stored as is and fails only where
     * the field is used.
     */
    public final ArticleListAdView adView;
    
    public final CardView cardView;
    
    public final ChipGroup chipGroup;
    
    public final ChipGroup chipGroup2;
    
    public final ConstraintLayout headerLayout;
    
    public final ConstraintLayout headerLayout2;
    
    public final View headerView;
    
    public final ImageView imageView;
    
    public final AppNavigationBar navigationBar;
    
    public final NestedScrollView nestedScrollView;
    
    public final TextView textView;
    
    public final TextView textView2;
    
    public final TextView textView3;
    
    public final TextView textView4;
    
    public final TextView textView5;
    
    public final TextView textView6;
    
    public final TextView textView7;
    
    public final TextView textView8;
    
    public final BaseWebView webView;

    /**
     * Views are matched to fields only by position. Eight TextView parameters, two ChipGroups and
     * two ConstraintLayouts share types, so a caller that swaps two of a kind still compiles and
     * stores each view in the other's field.
     */
    public ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArticleListAdView adView
        , CardView cardView
        , ChipGroup chipGroup
        , ChipGroup chipGroup2
        , ConstraintLayout headerLayout
        , ConstraintLayout headerLayout2
        , View headerView
        , ImageView imageView
        , AppNavigationBar navigationBar
        , NestedScrollView nestedScrollView
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , BaseWebView webView
    ) {
        // ViewDataBinding must be initialised first; each final view field below is then assigned
        // exactly once and can't be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cardView = cardView;
        this.chipGroup = chipGroup;
        this.chipGroup2 = chipGroup2;
        this.headerLayout = headerLayout;
        this.headerLayout2 = headerLayout2;
        this.headerView = headerView;
        this.imageView = imageView;
        this.navigationBar = navigationBar;
        this.nestedScrollView = nestedScrollView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.webView = webView;
    }

}
