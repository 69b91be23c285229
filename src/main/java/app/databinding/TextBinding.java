/*
 * Abstract data-binding base holding a single text view. Subclasses supply the view, and
 * everything else goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public TextBinding(final Object bindingComponent, final View root, final int localFieldCount,
                       final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public final TextView textView;
}
