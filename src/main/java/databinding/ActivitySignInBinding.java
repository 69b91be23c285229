/*
 * Exposes the twelve views of the activity_sign_in layout (a check box, two text inputs, icons and
 * labels) as public final fields. It binds no variables. The generated implementation finds the
 * views and calls the protected constructor, and the static inflate and bind methods get that
 * implementation through DataBindingUtil for R.layout.activity_sign_in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the activity_sign_in layout, as the data binding compiler generates it.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView clearNameIcon;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter order matches the implementation's id table, agree_check_box at slot 1 through
   * tip_text at slot 12, and each value is stored in the field of the same name.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox,
      TextView agreementText,
      ImageView arrowIcon,
      ImageView clearNameIcon,
      ImageView clearPhoneIcon,
      ImageView eyeIcon,
      TextView forgotText,
      EditText nameInput,
      EditText phoneInput,
      TextView registerText,
      TextView sendCodeText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.agreementText = agreementText;
    this.arrowIcon = arrowIcon;
    this.clearNameIcon = clearNameIcon;
    this.clearPhoneIcon = clearPhoneIcon;
    this.eyeIcon = eyeIcon;
    this.forgotText = forgotText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.registerText = registerText;
    this.sendCodeText = sendCodeText;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil returns the generated implementation bound to the new view; root supplies
    // layout params and, with attachToRoot true, also receives the view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, root, attachToRoot);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // Uses the default binding component; the cast to this type relies on the view being this
    // layout's root.
    return (ActivitySignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_in);
  }
}
