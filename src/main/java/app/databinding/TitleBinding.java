/*
 * Abstract data-binding base holding a title TextView and a subtitle TextView. It stores them as
 * given after its first three arguments go to ViewDataBinding as component, root and field count.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding 类
 */
public abstract class TitleBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public TitleBinding(Object localFieldCount, android.view.View root_0,
                           int bindingInfo, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(localFieldCount, root_0, bindingInfo);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
