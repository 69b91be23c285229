/*
 * View binding for the item_feedback_form layout. inflate builds the tree and passes it to bind.
 * bind looks up sixteen required views in a fixed order and either returns a holder with all of
 * them plus the root, or throws naming the first id not found. Several fields are named unlike
 * their ids, so the id each field holds is the one in bind, not the one its name suggests.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class FeedbackFormBinding {
  public final ConstraintLayout rootView;

  /**
   * Found by searching below rootView, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  public final ConstraintLayout feedbackFormRoot;

  /**
   * Holds the view with id feedback_visible.
   */
  public final RelativeLayout relativeLayout;

  /**
   * Holds the view with id feedback_input.
   */
  public final EditText etName;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final LinearLayout feedbackLinearLayout1;

  /**
   * llBirthday holds feedback_linear_layout2 and linearThree holds feedback_linear_layout3.
   */
  public final LinearLayout llBirthday;

  public final LinearLayout linearThree;

  public final AppNavigationBar navigationBar;

  public final RadioGroup optionGroup;

  /**
   * optionOne and optionTwo hold feedback_selector1 and feedback_selector2, looked up separately
   * from the RadioGroup.
   */
  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  /**
   * footerText holds feedback_submit, while submitText holds feedback_title2 and hintText holds
   * feedback_title3, so these three names do not match their ids.
   */
  public final TextView footerText;

  public final TextView titleText;

  public final TextView submitText;

  public final TextView hintText;

  /**
   * Arguments are positional and several share a type. For example, four TextViews in a row can be
   * misordered without a compile error; bind passes them in field order.
   */
  public FeedbackFormBinding(ConstraintLayout rootView,
      ConstraintLayout feedbackFormRoot, RelativeLayout relativeLayout,
      EditText etName, ImageView imageLeft,
      ImageView imageRight, LinearLayout feedbackLinearLayout1,
      LinearLayout llBirthday, LinearLayout linearThree,
      AppNavigationBar navigationBar, RadioGroup optionGroup,
      RadioButton optionOne, RadioButton optionTwo,
      TextView footerText, TextView titleText,
      TextView submitText, TextView hintText) {
    this.rootView = rootView;
    this.feedbackFormRoot = feedbackFormRoot;
    this.relativeLayout = relativeLayout;
    this.etName = etName;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.feedbackLinearLayout1 = feedbackLinearLayout1;
    this.llBirthday = llBirthday;
    this.linearThree = linearThree;
    this.navigationBar = navigationBar;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.footerText = footerText;
    this.titleText = titleText;
    this.submitText = submitText;
    this.hintText = hintText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedbackFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedbackFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_form, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackFormBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each null lookup breaks out here and skips the return, so the throw after the block sees id
    // set to the failed lookup.
    missingId: {
      id = R.id.feedback_form_root;
      ConstraintLayout feedbackFormRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRoot == null) {
        break missingId;
      }

      id = R.id.feedback_visible;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.feedback_img_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.feedback_img_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.feedback_linear_layout1;
      LinearLayout feedbackLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.feedback_linear_layout2;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.feedback_linear_layout3;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      // The field is navigationBar, but the id looked up is navigation_bar, not a
      // feedback_ prefixed id. Renaming the id in the layout must keep these in step.
      id = R.id.navigation_bar;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.feedback_radioGroup;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.feedback_selector1;
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.feedback_selector2;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.feedback_title2;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.feedback_title3;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new FeedbackFormBinding((ConstraintLayout) rootView, feedbackFormRoot,
          relativeLayout, etName, imageLeft, imageRight, feedbackLinearLayout1,
          llBirthday, linearThree, navigationBar, optionGroup,
          optionOne, optionTwo, footerText, titleText, submitText,
          hintText);
    }
    // The full resource name tells which of the sixteen lookups failed, since only the first
    // missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
