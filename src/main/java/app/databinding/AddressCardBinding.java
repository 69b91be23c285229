/*
 * Abstract data binding base that holds final references to an icon image and an address view; a
 * subclass finds both views in the inflated layout and passes them up through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// 文件用途：布局绑定类，用于访问视图组件。
public abstract class AddressCardBinding extends ViewDataBinding {
    // 字段作用：保存布局中的组件引用。
    public final android.widget.ImageView iconImage;
    // 字段作用：保存布局中的组件引用。
    public final com.velviza.shangnaxue.ui.user.MyAddressView addressView;

    public AddressCardBinding(Object bindingComponent, View view, int localFieldCount,
            android.widget.ImageView iconImage, com.velviza.shangnaxue.ui.user.MyAddressView addressView) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.addressView = addressView;
    }

}
