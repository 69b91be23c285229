/*
 * Keeps two image views and two labels as public final fields that a ViewDataBinding subclass sets
 * through the constructor; ProfileHeaderBinding is one such subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardActionsBinding extends ViewDataBinding {
    
    public final ImageView imageStart;
    
    public final ImageView imageEnd;
    
    public final TextView labelTop;
    
    public final TextView labelBottom;

    /**
     * Same-typed pairs are matched by position: the first ImageView becomes imageStart, the first
     * TextView labelTop.
     */
    public CardActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageStart
        , ImageView imageEnd
        , TextView labelTop
        , TextView labelBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.labelTop = labelTop;
        this.labelBottom = labelBottom;
    }

}
