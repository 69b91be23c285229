package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.articles.articleview.ArticleItemView;

/**
 * Base for an article item. The two titles share a type, so argument order decides which field
 * gets which view.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
    
    public final ArticleItemView articleItemView;
    
    public final ImageView coverImageView;
    
    public final ImageView iconImageView;
    
    public final TextView titleText;
    
    public final TextView titleText2;

    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArticleItemView articleItemView
        , ImageView coverImageView
        , ImageView iconImageView
        , TextView titleText
        , TextView titleText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleItemView = articleItemView;
        this.coverImageView = coverImageView;
        this.iconImageView = iconImageView;
        this.titleText = titleText;
        this.titleText2 = titleText2;
    }

}
