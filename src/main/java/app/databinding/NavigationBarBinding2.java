/*
 * Abstract data-binding base holding a back image, five plain divider views, an AppNavigationBar
 * and five text views, for a concrete subclass to supply from its mapped views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding 类
 */
public abstract class NavigationBarBinding2 extends ViewDataBinding {

    public final android.widget.ImageView backImage;
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final android.view.View dividerThree;
    public final android.view.View dividerFour;
    public final android.view.View dividerFive;
    public final com.velviza.shangnaxue.base.AppNavigationBar navigationBar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView tipText;
    public final android.widget.TextView actionText;
    public final android.widget.TextView footerText;

    /**
     * The three leading parameters are forwarded to ViewDataBinding as its binding component, root
     * view and observed-field count, in that order, despite the names localFieldCount and
     * bindingInfo. The twelve views follow and are stored unchecked.
     */
    public NavigationBarBinding2(Object localFieldCount, android.view.View root_0,
                                    int bindingInfo, android.widget.ImageView backImage, android.view.View dividerOne, android.view.View dividerTwo, android.view.View dividerThree, android.view.View dividerFour, android.view.View dividerFive, com.velviza.shangnaxue.base.AppNavigationBar navigationBar, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView tipText, android.widget.TextView actionText, android.widget.TextView footerText) {
        super(localFieldCount, root_0, bindingInfo);
        // The dividers are typed as plain View, so any kind of view can fill them.
        this.backImage = backImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.navigationBar = navigationBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
