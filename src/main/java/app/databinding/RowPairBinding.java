/*
 * Holds a row's left and right icons and its label, value and hint texts as non-null public
 * fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowPairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView valueText;

    /**
     * The constructor order (leftIcon, rightIcon, label, valueText, hint) differs from the field
     * order; only the parameter order matters to subclasses.
     */
    public RowPairBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull TextView label, @NonNull TextView valueText, @NonNull TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
        this.valueText = valueText;
        this.hint = hint;
    }
}
