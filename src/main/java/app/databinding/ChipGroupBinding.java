/*
 * Abstract data-binding base that holds a chip group and a text view; a concrete subclass locates
 * both views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public final TextView textView;

    public ChipGroupBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup chipGroup, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
        this.textView = textView;
    }
}
