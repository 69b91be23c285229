/*
 * Abstract data binding base that exposes fourteen views of one layout: three chip groups, a text
 * field, an icon, a nested scroll container and eight text views. A subclass passes the views, in
 * field order, through the constructor. The static inflate methods build the layout through
 * DataBindingUtil's default component and return the resulting binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velviza.shangnaxue.R;

// 文件用途：布局绑定类，用于访问视图组件。
public abstract class ChipFilterBinding2 extends databinding.LayoutSchoolAppointmentConfirmBinding {
    // 字段作用：保存布局中的组件引用。
    public final com.google.android.material.chip.ChipGroup categoryGroup;
    // 字段作用：保存布局中的组件引用。
    public final com.google.android.material.chip.ChipGroup colorGroup;
    // 字段作用：保存布局中的组件引用。
    public final com.google.android.material.chip.ChipGroup sizeGroup;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.EditText searchField;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.ImageView clearIcon;
    // 字段作用：保存布局中的组件引用。
    public final androidx.core.widget.NestedScrollView contentScroll;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView titleText;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView subtitleText;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView priceText;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView ratingText;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView reviewText;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView brandText;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView stockText;
    // 字段作用：保存布局中的组件引用。
    public final android.widget.TextView footerText;

    /**
     * The constructor stores the references without touching the views. localFieldCount goes to
     * the base class, which uses it to size its table of observed objects.
     */
    public ChipFilterBinding2(Object bindingComponent, View view, int localFieldCount,
            com.google.android.material.chip.ChipGroup categoryGroup,
            com.google.android.material.chip.ChipGroup colorGroup,
            com.google.android.material.chip.ChipGroup sizeGroup, android.widget.EditText searchField,
            android.widget.ImageView clearIcon, androidx.core.widget.NestedScrollView contentScroll,
            android.widget.TextView titleText, android.widget.TextView subtitleText,
            android.widget.TextView priceText, android.widget.TextView ratingText,
            android.widget.TextView reviewText, android.widget.TextView brandText,
            android.widget.TextView stockText, android.widget.TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.categoryGroup = categoryGroup;
        this.colorGroup = colorGroup;
        this.sizeGroup = sizeGroup;
        this.searchField = searchField;
        this.clearIcon = clearIcon;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.brandText = brandText;
        this.stockText = stockText;
        this.footerText = footerText;
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless the app has registered one
     * with setDefaultComponent.
     */
    @NonNull
    public static ChipFilterBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChipFilterBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates layout_school_appointment_confirm with no parent and without attaching, so the
        // caller adds the returned root to a container itself. The binding that inflateInternal
        // creates for this layout must be a ChipFilterBinding2, or the cast throws
        // ClassCastException.
        return (ChipFilterBinding2)inflateInternal(inflater, R.layout.layout_school_appointment_confirm, null, false, bindingComponent);
    }

}
