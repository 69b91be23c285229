/*
 * Abstract data-binding base for a form with an email input, a password input, a navigation bar,
 * two constraint-layout sections and seven labels. A concrete subclass locates these views and
 * passes them to the constructor, which stores each one in a public final field for callers to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviza.shangnaxue.base.AppNavigationBar;

public abstract class EditFormBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final EditText emailInput;
    public final TextView fifthLabel;
    public final ConstraintLayout footerLayout;
    public final TextView fourthLabel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final AppNavigationBar navigationBar;
    public final EditText passwordInput;

    /**
     * The parameter order differs from the field order. Both layouts come first, then the email
     * and password inputs, the navigation bar, and the labels from first to seventh. Subclasses
     * must pass views in this parameter order, or fields get the wrong views.
     */
    public EditFormBinding(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           ConstraintLayout contentLayout,
                           ConstraintLayout footerLayout,
                           EditText emailInput,
                           EditText passwordInput,
                           AppNavigationBar navigationBar,
                           TextView firstLabel,
                           TextView secondLabel,
                           TextView thirdLabel,
                           TextView fourthLabel,
                           TextView fifthLabel,
                           TextView sixthLabel,
                           TextView seventhLabel) {
        // localFieldCount goes straight to ViewDataBinding before any view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.navigationBar = navigationBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }
}
