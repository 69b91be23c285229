/*
 * Holds the icon, title, subtitle and value views of an info row as non-null public fields, filled
 * once by the constructor from views that a subclass has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView value;

    /**
     * _localFieldCount tells the base binding how many observable fields to track; InfoCardBinding
     * passes 0.
     */
    public InfoRowBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView icon, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
