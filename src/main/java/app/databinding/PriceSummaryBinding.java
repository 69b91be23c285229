/*
 * Holds the icon, title, subtitle, price, original price and discount views of a price summary as
 * non-null public fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PriceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView discount;

    /**
     * All five text views share the TextView type, so callers must pass them in exactly this
     * order; DetailPriceBinding relies on it to route slot 3 to originalPrice and slot 1 to
     * discount.
     */
    public PriceSummaryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView icon, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView price, @NonNull TextView originalPrice,
            @NonNull TextView discount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.originalPrice = originalPrice;
        this.discount = discount;
    }
}
