/*
 * Abstract data-binding base that holds twelve view references for a layout with a chip group, so
 * that a concrete subclass can cast its mapped views and hand them in through one constructor. It
 * adds no behaviour beyond keeping them in final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding 类
 */
public abstract class ChipGroupBinding2 extends ViewDataBinding {

    public final com.google.android.material.chip.ChipGroup tagGroup;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.view.View divider;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView countText;
    public final android.widget.TextView priceText;

    public ChipGroupBinding2(Object localFieldCount, android.view.View root_0,
                                int bindingInfo, com.google.android.material.chip.ChipGroup tagGroup, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.view.View divider, android.widget.ImageView iconImage, android.widget.TextView labelText, android.widget.TextView valueText, android.widget.TextView hintText, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.TextView timeText, android.widget.TextView countText, android.widget.TextView priceText) {
        // The first three arguments go straight to ViewDataBinding's constructor, which takes the
        // binding component, the root view and the number of observed fields in that order. So
        // localFieldCount is the component and bindingInfo is the field count.
        super(localFieldCount, root_0, bindingInfo);
        // Views are stored as given, with no null check.
        this.tagGroup = tagGroup;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
        this.priceText = priceText;
    }
}
