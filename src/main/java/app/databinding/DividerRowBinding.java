/*
 * Holds the three views of a labelled divider row, a top divider, a text label and a bottom
 * divider, as public fields that are set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DividerRowBinding extends ViewDataBinding {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView label;
    @NonNull
    public final View dividerTop;

    /**
     * The parameters are positional and two are plain Views, so swapping dividerTop and
     * dividerBottom would still compile.
     */
    public DividerRowBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull View dividerTop, @NonNull TextView label,
            @NonNull View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.label = label;
        this.dividerBottom = dividerBottom;
    }
}
