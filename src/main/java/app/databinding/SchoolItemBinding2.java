/*
 * Abstract data-binding base that keeps a reference to one school item view. It passes the
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.ui.school.SchoolItemView;

public abstract class SchoolItemBinding2 extends ViewDataBinding {

    public SchoolItemBinding2(final Object bindingComponent, final View root, final int localFieldCount,
                              final SchoolItemView itemView) {
        super(bindingComponent, root, localFieldCount);
        this.itemView = itemView;
    }

    public final SchoolItemView itemView;
}
