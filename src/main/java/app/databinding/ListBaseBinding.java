/*
 * Holds a list screen's views as public fields: a root and a content ConstraintLayout, a
 * RecyclerView for items, and an empty-state icon and text. A subclass supplies all five to the
 * constructor, which stores them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * root is stored as a typed field, separate from _root, which goes to ViewDataBinding.
     */
    public ListBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView emptyIcon,
            @NonNull RecyclerView listView, @NonNull TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = contentLayout;
        this.emptyIcon = emptyIcon;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
