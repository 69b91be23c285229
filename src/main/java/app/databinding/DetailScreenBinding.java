/*
 * Holds typed references to the views of the detail_screen layout, so screen code reaches each one
 * through a field instead of looking it up by id. inflate builds the view tree from
 * R.layout.detail_screen, optionally adds it to a parent, and then hands the root to bind. bind
 * looks up every required child by id in a fixed order and either builds the binding from all of
 * them or throws, naming the first id it could not find. The fields are final and set once in the
 * constructor, so a binding always describes the tree it was bound to and must be rebuilt if that
 * tree is replaced.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;

/**
 * Instances come from bind, or from the public constructor, which stores whatever views it is
 * given without looking anything up or checking them.
 */
public final class DetailScreenBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutActions;

  /**
   * Looked up under R.id.frame_layout; the field name and the layout id differ here, as they do
   * for many fields below.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout actContainer;

  /**
   * Looked up under R.id.cover_image.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivStatus;

  /**
   * layoutDate through layoutFee are looked up under row_one through row_ten in the order they are
   * declared; rowEleven to rowSixteen keep the names of their ids.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutDate;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutAddress;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSex;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutAge;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutGrade;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSchool;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutApplyGrade;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutParent;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutBookingChoice;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutFee;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowEleven;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowTwelve;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowThirteen;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowFourteen;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowFifteen;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowSixteen;

  /**
   * A custom view class; the lookup in bind fails with a cast error if the view with id nav_bar is
   * of another type.
   */
  @androidx.annotation.NonNull
  public final com.velviza.shangnaxue.base.AppNavigationBar navBar;

  /**
   * Although it is named contentLayout, this is the NestedScrollView looked up under
   * R.id.scroll_view.
   */
  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView contentLayout;

  /**
   * The 24 TextView fields from here to label23 are looked up under label0 through label23, one id
   * each, in declaration order.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvStatus;

  @androidx.annotation.NonNull
  public final android.widget.TextView statusHint;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDate;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddress;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPhone;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSex;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAge;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvGrade;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSchool;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvApplyGrade;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRegion;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDetailAddress;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSession;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBookingChoice;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFee;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFeeType;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvOrderNo;

  /**
   * Keeps the name of its id, label18, unlike its neighbours.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView label18;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCreateTime;

  /**
   * This and btnCancelBooking are plain TextViews, under label20 and label21, so click handling is
   * attached to a TextView rather than to a Button.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView btnConfirmArrival;

  @androidx.annotation.NonNull
  public final android.widget.TextView btnCancelBooking;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCopy;

  @androidx.annotation.NonNull
  public final android.widget.TextView label23;

  /**
   * Arguments are assigned positionally, and bind calls this with the same order. Many parameters
   * share a type (LinearLayout, TextView), so swapping two of them still compiles but silently
   * binds the wrong view. The NonNull annotations are hints for tools and are not checked at run
   * time.
   */
  public DetailScreenBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutInfo,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutActions,
      @androidx.annotation.NonNull android.widget.FrameLayout actContainer,
      @androidx.annotation.NonNull android.widget.ImageView ivStatus,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutDate,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutAddress,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSex,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutAge,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutGrade,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutSchool,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutApplyGrade,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutParent,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutBookingChoice,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutFee,
      @androidx.annotation.NonNull android.widget.LinearLayout rowEleven,
      @androidx.annotation.NonNull android.widget.LinearLayout rowTwelve,
      @androidx.annotation.NonNull android.widget.LinearLayout rowThirteen,
      @androidx.annotation.NonNull android.widget.LinearLayout rowFourteen,
      @androidx.annotation.NonNull android.widget.LinearLayout rowFifteen,
      @androidx.annotation.NonNull android.widget.LinearLayout rowSixteen,
      @androidx.annotation.NonNull com.velviza.shangnaxue.base.AppNavigationBar navBar,
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView contentLayout,
      @androidx.annotation.NonNull android.widget.TextView tvStatus,
      @androidx.annotation.NonNull android.widget.TextView statusHint,
      @androidx.annotation.NonNull android.widget.TextView tvDate,
      @androidx.annotation.NonNull android.widget.TextView tvAddress,
      @androidx.annotation.NonNull android.widget.TextView tvPhone,
      @androidx.annotation.NonNull android.widget.TextView tvName,
      @androidx.annotation.NonNull android.widget.TextView tvSex,
      @androidx.annotation.NonNull android.widget.TextView tvAge,
      @androidx.annotation.NonNull android.widget.TextView tvGrade,
      @androidx.annotation.NonNull android.widget.TextView tvSchool,
      @androidx.annotation.NonNull android.widget.TextView tvApplyGrade,
      @androidx.annotation.NonNull android.widget.TextView tvRegion,
      @androidx.annotation.NonNull android.widget.TextView tvDetailAddress,
      @androidx.annotation.NonNull android.widget.TextView tvSession,
      @androidx.annotation.NonNull android.widget.TextView tvBookingChoice,
      @androidx.annotation.NonNull android.widget.TextView tvFee,
      @androidx.annotation.NonNull android.widget.TextView tvFeeType,
      @androidx.annotation.NonNull android.widget.TextView tvOrderNo,
      @androidx.annotation.NonNull android.widget.TextView label18,
      @androidx.annotation.NonNull android.widget.TextView tvCreateTime,
      @androidx.annotation.NonNull android.widget.TextView btnConfirmArrival,
      @androidx.annotation.NonNull android.widget.TextView btnCancelBooking,
      @androidx.annotation.NonNull android.widget.TextView tvCopy,
      @androidx.annotation.NonNull android.widget.TextView label23) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.layoutInfo = layoutInfo;
    this.cardLayout = cardLayout;
    this.layoutActions = layoutActions;
    this.actContainer = actContainer;
    this.ivStatus = ivStatus;
    this.layoutDate = layoutDate;
    this.layoutAddress = layoutAddress;
    this.layoutSex = layoutSex;
    this.layoutAge = layoutAge;
    this.layoutGrade = layoutGrade;
    this.layoutSchool = layoutSchool;
    this.layoutApplyGrade = layoutApplyGrade;
    this.layoutParent = layoutParent;
    this.layoutBookingChoice = layoutBookingChoice;
    this.layoutFee = layoutFee;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.rowThirteen = rowThirteen;
    this.rowFourteen = rowFourteen;
    this.rowFifteen = rowFifteen;
    this.rowSixteen = rowSixteen;
    this.navBar = navBar;
    this.contentLayout = contentLayout;
    this.tvStatus = tvStatus;
    this.statusHint = statusHint;
    this.tvDate = tvDate;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvAge = tvAge;
    this.tvGrade = tvGrade;
    this.tvSchool = tvSchool;
    this.tvApplyGrade = tvApplyGrade;
    this.tvRegion = tvRegion;
    this.tvDetailAddress = tvDetailAddress;
    this.tvSession = tvSession;
    this.tvBookingChoice = tvBookingChoice;
    this.tvFee = tvFee;
    this.tvFeeType = tvFeeType;
    this.tvOrderNo = tvOrderNo;
    this.label18 = label18;
    this.tvCreateTime = tvCreateTime;
    this.btnConfirmArrival = btnConfirmArrival;
    this.btnCancelBooking = btnCancelBooking;
    this.tvCopy = tvCopy;
    this.label23 = label23;
  }

  /**
   * Returns the root that was given to bind, which is the view to set as an activity's content or
   * to return from a fragment.
   */
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to create layout params from, so the root's
   * layout_ attributes only take effect once the root is added somewhere.
   */
  @androidx.annotation.NonNull
  public static DetailScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @androidx.annotation.NonNull
  public static DetailScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToRoot is false. As a result,
    // inflate returns the layout's own root, not the parent, and the attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, and the lookups search only within root's subtree, so the
    // parent's other children can never be matched.
    return bind(root);
  }

  /**
   * Makes 48 lookups, one for each field except rootView. It returns a binding only if every
   * lookup succeeds and rootView is a ConstraintLayout; otherwise it throws.
   */
  @androidx.annotation.NonNull
  public static DetailScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The local id is overwritten before every lookup, so after a break it holds exactly the id
    // that failed. A run that finds everything ends in the return and never reaches the throw.
    missingId: {
      id = R.id.top_layout;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The result takes the type of the variable, so a view with this id but a different
      // class fails with a ClassCastException here rather than with the missing-view message.
      androidx.constraintlayout.widget.ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      android.widget.LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.card_layout;
      androidx.constraintlayout.widget.ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      // Stored as layoutActions although its id is contact_layout.
      android.widget.LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      // Stored as actContainer.
      android.widget.FrameLayout actContainer = ViewBindings.findChildViewById(rootView, id);
      if (actContainer == null) {
        break missingId;
      }

      id = R.id.cover_image;
      android.widget.ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.row_one;
      // Checked first among the ten rows, so when several rows are missing, the error names
      // row_one.
      android.widget.LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.row_two;
      android.widget.LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.row_three;
      android.widget.LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.row_four;
      android.widget.LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.row_five;
      android.widget.LinearLayout layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.row_six;
      android.widget.LinearLayout layoutSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchool == null) {
        break missingId;
      }

      id = R.id.row_seven;
      android.widget.LinearLayout layoutApplyGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyGrade == null) {
        break missingId;
      }

      id = R.id.row_eight;
      android.widget.LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.row_nine;
      android.widget.LinearLayout layoutBookingChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingChoice == null) {
        break missingId;
      }

      id = R.id.row_ten;
      android.widget.LinearLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.row_eleven;
      // rowEleven to rowSixteen are looked up in order after the ten renamed rows, matching the
      // constructor's parameter order.
      android.widget.LinearLayout rowEleven = ViewBindings.findChildViewById(rootView, id);
      if (rowEleven == null) {
        break missingId;
      }

      id = R.id.row_twelve;
      android.widget.LinearLayout rowTwelve = ViewBindings.findChildViewById(rootView, id);
      if (rowTwelve == null) {
        break missingId;
      }

      id = R.id.row_thirteen;
      android.widget.LinearLayout rowThirteen = ViewBindings.findChildViewById(rootView, id);
      if (rowThirteen == null) {
        break missingId;
      }

      id = R.id.row_fourteen;
      android.widget.LinearLayout rowFourteen = ViewBindings.findChildViewById(rootView, id);
      if (rowFourteen == null) {
        break missingId;
      }

      id = R.id.row_fifteen;
      android.widget.LinearLayout rowFifteen = ViewBindings.findChildViewById(rootView, id);
      if (rowFifteen == null) {
        break missingId;
      }

      id = R.id.row_sixteen;
      android.widget.LinearLayout rowSixteen = ViewBindings.findChildViewById(rootView, id);
      if (rowSixteen == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // A view with this id that is not an AppNavigationBar fails on the cast, not on the null
      // check.
      com.velviza.shangnaxue.base.AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The last layout lookup; the 24 label lookups follow.
      androidx.core.widget.NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The label ids are checked in numeric order, tvStatus to label23, matching the order of the
      // fields.
      id = R.id.label0;
      android.widget.TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.label1;
      android.widget.TextView statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.label2;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.label3;
      android.widget.TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.label4;
      android.widget.TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.label5;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.label6;
      android.widget.TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.label7;
      android.widget.TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.label8;
      android.widget.TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.label9;
      android.widget.TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.label10;
      android.widget.TextView tvApplyGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyGrade == null) {
        break missingId;
      }

      id = R.id.label11;
      android.widget.TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.label12;
      android.widget.TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.label13;
      android.widget.TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.label14;
      android.widget.TextView tvBookingChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingChoice == null) {
        break missingId;
      }

      id = R.id.label15;
      android.widget.TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.label16;
      android.widget.TextView tvFeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.label17;
      android.widget.TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.label18;
      android.widget.TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label19;
      android.widget.TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.label20;
      // Confirm arrival and cancel booking are matched to label20 and label21 by id alone, so
      // changing those ids in the layout moves the bindings.
      android.widget.TextView btnConfirmArrival = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmArrival == null) {
        break missingId;
      }

      id = R.id.label21;
      android.widget.TextView btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.label22;
      android.widget.TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.label23;
      // The last lookup; only when it succeeds is the binding built.
      android.widget.TextView label23 = ViewBindings.findChildViewById(rootView, id);
      if (label23 == null) {
        break missingId;
      }

      // rootView itself was never checked, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all 48 lookups have succeeded.
      return new DetailScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topLayout,
          layoutInfo, cardLayout, layoutActions, actContainer, ivStatus, layoutDate, layoutAddress,
          layoutSex, layoutAge, layoutGrade, layoutSchool, layoutApplyGrade, layoutParent, layoutBookingChoice, layoutFee, rowEleven,
          rowTwelve, rowThirteen, rowFourteen, rowFifteen, rowSixteen, navBar, contentLayout, tvStatus,
          statusHint, tvDate, tvAddress, tvPhone, tvName, tvSex, tvAge, tvGrade, tvSchool, tvApplyGrade, tvRegion,
          tvDetailAddress, tvSession, tvBookingChoice, tvFee, tvFeeType, tvOrderNo, label18, tvCreateTime, btnConfirmArrival, btnCancelBooking,
          tvCopy, label23);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, for the
    // message. This works because every id tried comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the missing id's name, not as a custom
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
