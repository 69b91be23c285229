/*
 * Abstract data binding base that holds nine views of a form layout. These are two constraint
 * layouts, a text field, a radio group with two radio buttons and three text views. A subclass
 * finds the views and passes them up through the constructor. The fields are final, so the
 * references cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// 文件用途：布局绑定类，用于访问视图组件。
public abstract class RadioFormBinding extends ViewDataBinding {
    // 字段作用：保存布局中的组件引用。
    public final ConstraintLayout rootLayout;
    // 字段作用：保存布局中的组件引用。
    public final ConstraintLayout contentLayout;
    // 字段作用：保存布局中的组件引用。
    public final EditText inputField;
    // 字段作用：保存布局中的组件引用。
    public final RadioGroup optionGroup;
    // 字段作用：保存布局中的组件引用。
    public final TextView titleText;
    // 字段作用：保存布局中的组件引用。
    public final TextView subtitleText;
    // 字段作用：保存布局中的组件引用。
    public final RadioButton optionOne;
    // 字段作用：保存布局中的组件引用。
    public final TextView hintText;
    // 字段作用：保存布局中的组件引用。
    public final RadioButton optionTwo;

    /**
     * Parameters follow the field declaration order, where hintText sits between the two radio
     * buttons, so a subclass passing views by position must keep that order.
     */
    public RadioFormBinding(Object bindingComponent, View view, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout contentLayout, EditText inputField,
            RadioGroup optionGroup, TextView titleText, TextView subtitleText,
            RadioButton optionOne, TextView hintText, RadioButton optionTwo) {
        // localFieldCount goes to the base class, which uses it to size its table of observed
        // objects.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.optionOne = optionOne;
        this.hintText = hintText;
        this.optionTwo = optionTwo;
    }
}
