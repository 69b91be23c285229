/*
 * Holds typed references to the 14 views of an edit form, for a concrete binding to supply: a
 * CheckBox, two EditTexts, four ImageViews, a plain View and six TextViews. The constructor hands
 * the component, root and local field count to ViewDataBinding and copies each view argument into
 * the final field of the same name, with no lookups or checks.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding3 extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;
  @NonNull
  public final EditText accountEdit;
  @NonNull
  public final EditText codeEdit;
  @NonNull
  public final ImageView agreementIcon;
  @NonNull
  public final ImageView clearIcon;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView toggleIcon;
  @NonNull
  public final View dataDivider;
  @NonNull
  public final TextView finishText;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView loginText;
  @NonNull
  public final TextView pickDateText;
  @NonNull
  public final TextView sendCodeText;
  @NonNull
  public final TextView sendOtpText;

  /**
   * EditFormBindingImpl passes its views positionally in this order, so the two must change
   * together.
   */
  public EditFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, EditText accountEdit, EditText codeEdit, ImageView agreementIcon,
      ImageView clearIcon, ImageView backIcon, ImageView toggleIcon, View dataDivider,
      TextView finishText, TextView labelText, TextView loginText, TextView pickDateText,
      TextView sendCodeText, TextView sendOtpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.accountEdit = accountEdit;
    this.codeEdit = codeEdit;
    this.agreementIcon = agreementIcon;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.toggleIcon = toggleIcon;
    this.dataDivider = dataDivider;
    this.finishText = finishText;
    this.labelText = labelText;
    this.loginText = loginText;
    this.pickDateText = pickDateText;
    this.sendCodeText = sendCodeText;
    this.sendOtpText = sendOtpText;
  }

}
