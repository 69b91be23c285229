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

/**
 * Holds seventeen views of R.layout.item_feedback_form, all required. rootView and
 * feedbackFormRoot are separate fields, and feedbackFormRoot is looked up as a child by its own
 * id.
 */
public final class FeedbackFormBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout feedbackFormRoot;

  public final RelativeLayout feedbackVisible;

  public final EditText feedbackInput;

  public final ImageView feedbackImgLeft;

  public final ImageView feedbackImgRight;

  public final LinearLayout feedbackLinearLayout1;

  public final LinearLayout feedbackLinearLayout2;

  public final LinearLayout feedbackLinearLayout3;

  public final AppNavigationBar feedbackNavigationBar;

  public final RadioGroup feedbackRadioGroup;

  public final RadioButton feedbackSelector1;

  public final RadioButton feedbackSelector2;

  public final TextView feedbackSubmit;

  public final TextView feedbackTitle;

  public final TextView feedbackTitle2;

  public final TextView feedbackTitle3;

  public FeedbackFormBinding(ConstraintLayout rootView,
      ConstraintLayout feedbackFormRoot, RelativeLayout feedbackVisible,
      EditText feedbackInput, ImageView feedbackImgLeft,
      ImageView feedbackImgRight, LinearLayout feedbackLinearLayout1,
      LinearLayout feedbackLinearLayout2, LinearLayout feedbackLinearLayout3,
      AppNavigationBar feedbackNavigationBar, RadioGroup feedbackRadioGroup,
      RadioButton feedbackSelector1, RadioButton feedbackSelector2,
      TextView feedbackSubmit, TextView feedbackTitle,
      TextView feedbackTitle2, TextView feedbackTitle3) {
    this.rootView = rootView;
    this.feedbackFormRoot = feedbackFormRoot;
    this.feedbackVisible = feedbackVisible;
    this.feedbackInput = feedbackInput;
    this.feedbackImgLeft = feedbackImgLeft;
    this.feedbackImgRight = feedbackImgRight;
    this.feedbackLinearLayout1 = feedbackLinearLayout1;
    this.feedbackLinearLayout2 = feedbackLinearLayout2;
    this.feedbackLinearLayout3 = feedbackLinearLayout3;
    this.feedbackNavigationBar = feedbackNavigationBar;
    this.feedbackRadioGroup = feedbackRadioGroup;
    this.feedbackSelector1 = feedbackSelector1;
    this.feedbackSelector2 = feedbackSelector2;
    this.feedbackSubmit = feedbackSubmit;
    this.feedbackTitle = feedbackTitle;
    this.feedbackTitle2 = feedbackTitle2;
    this.feedbackTitle3 = feedbackTitle3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedbackFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws NullPointerException.
   * Inflation never attaches, so the root passed to bind() is always the form's own root.
   */
  public static FeedbackFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first missing one. Views further down the
   * list are not looked up once one fails.
   */
  public static FeedbackFormBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      id = R.id.feedback_form_root;
      ConstraintLayout feedbackFormRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFormRoot == null) {
        break missingId;
      }

      id = R.id.feedback_visible;
      RelativeLayout feedbackVisible = ViewBindings.findChildViewById(rootView, id);
      if (feedbackVisible == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedback_img_left;
      ImageView feedbackImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImgLeft == null) {
        break missingId;
      }

      id = R.id.feedback_img_right;
      ImageView feedbackImgRight = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImgRight == null) {
        break missingId;
      }

      id = R.id.feedback_linear_layout1;
      LinearLayout feedbackLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.feedback_linear_layout2;
      LinearLayout feedbackLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.feedback_linear_layout3;
      LinearLayout feedbackLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayout3 == null) {
        break missingId;
      }

      // The field is feedbackNavigationBar, but the id looked up is navigation_bar, not a
      // feedback_ prefixed id. Renaming the id in the layout must keep these in step.
      id = R.id.navigation_bar;
      AppNavigationBar feedbackNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNavigationBar == null) {
        break missingId;
      }

      // The id uses camel case (feedback_radioGroup), unlike its neighbours, and must match the
      // layout exactly.
      id = R.id.feedback_radioGroup;
      RadioGroup feedbackRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRadioGroup == null) {
        break missingId;
      }

      id = R.id.feedback_selector1;
      RadioButton feedbackSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSelector1 == null) {
        break missingId;
      }

      id = R.id.feedback_selector2;
      RadioButton feedbackSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSelector2 == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_title2;
      TextView feedbackTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle2 == null) {
        break missingId;
      }

      id = R.id.feedback_title3;
      TextView feedbackTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle3 == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, not the lookup order.
      // Many parameters share a type, so a swap still compiles.
      return new FeedbackFormBinding((ConstraintLayout) rootView, feedbackFormRoot,
          feedbackVisible, feedbackInput, feedbackImgLeft, feedbackImgRight, feedbackLinearLayout1,
          feedbackLinearLayout2, feedbackLinearLayout3, feedbackNavigationBar, feedbackRadioGroup,
          feedbackSelector1, feedbackSelector2, feedbackSubmit, feedbackTitle, feedbackTitle2,
          feedbackTitle3);
    }
    // getResourceName throws Resources.NotFoundException if id is not a resource of this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
