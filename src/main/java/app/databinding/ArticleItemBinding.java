/*
 * Holds the article item layout's custom item view, its two images and its title and summary texts
 * for a ViewDataBinding subclass, which supplies them through the constructor after handing the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.articles.articleview.ArticleItemView;

public abstract class ArticleItemBinding extends ViewDataBinding {
    
    public final ArticleItemView itemView;
    
    public final ImageView ivBg;
    
    public final ImageView ivHeader;
    
    public final TextView titleText;
    
    public final TextView summaryText;

    /**
     * The two ImageView and two TextView parameters are matched by position only.
     */
    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArticleItemView itemView
        , ImageView ivBg
        , ImageView ivHeader
        , TextView titleText
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.ivBg = ivBg;
        this.ivHeader = ivHeader;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

}
