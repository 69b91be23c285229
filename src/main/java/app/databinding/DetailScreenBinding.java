package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;

/**
 * View binding for detail_screen. Every view field is required, so bind fails as a whole if any
 * one id is missing from the inflated tree.
 */
public final class DetailScreenBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contactLayout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView coverImage;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowOne;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowTwo;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowThree;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowFour;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowFive;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowSix;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowSeven;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowEight;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowNine;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rowTen;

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

  @androidx.annotation.NonNull
  public final com.velviza.shangnaxue.base.AppNavigationBar navBar;

  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final android.widget.TextView label0;

  @androidx.annotation.NonNull
  public final android.widget.TextView label1;

  @androidx.annotation.NonNull
  public final android.widget.TextView label2;

  @androidx.annotation.NonNull
  public final android.widget.TextView label3;

  @androidx.annotation.NonNull
  public final android.widget.TextView label4;

  @androidx.annotation.NonNull
  public final android.widget.TextView label5;

  @androidx.annotation.NonNull
  public final android.widget.TextView label6;

  @androidx.annotation.NonNull
  public final android.widget.TextView label7;

  @androidx.annotation.NonNull
  public final android.widget.TextView label8;

  @androidx.annotation.NonNull
  public final android.widget.TextView label9;

  @androidx.annotation.NonNull
  public final android.widget.TextView label10;

  @androidx.annotation.NonNull
  public final android.widget.TextView label11;

  @androidx.annotation.NonNull
  public final android.widget.TextView label12;

  @androidx.annotation.NonNull
  public final android.widget.TextView label13;

  @androidx.annotation.NonNull
  public final android.widget.TextView label14;

  @androidx.annotation.NonNull
  public final android.widget.TextView label15;

  @androidx.annotation.NonNull
  public final android.widget.TextView label16;

  @androidx.annotation.NonNull
  public final android.widget.TextView label17;

  @androidx.annotation.NonNull
  public final android.widget.TextView label18;

  @androidx.annotation.NonNull
  public final android.widget.TextView label19;

  @androidx.annotation.NonNull
  public final android.widget.TextView label20;

  @androidx.annotation.NonNull
  public final android.widget.TextView label21;

  @androidx.annotation.NonNull
  public final android.widget.TextView label22;

  @androidx.annotation.NonNull
  public final android.widget.TextView label23;

  /**
   * The parameters are in the same order as the lookups in bind. A new view has to be added in the
   * field list, here, and in the final call in bind, all in the same position.
   */
  public DetailScreenBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout infoLayout,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout contactLayout,
      @androidx.annotation.NonNull android.widget.FrameLayout frameLayout,
      @androidx.annotation.NonNull android.widget.ImageView coverImage,
      @androidx.annotation.NonNull android.widget.LinearLayout rowOne,
      @androidx.annotation.NonNull android.widget.LinearLayout rowTwo,
      @androidx.annotation.NonNull android.widget.LinearLayout rowThree,
      @androidx.annotation.NonNull android.widget.LinearLayout rowFour,
      @androidx.annotation.NonNull android.widget.LinearLayout rowFive,
      @androidx.annotation.NonNull android.widget.LinearLayout rowSix,
      @androidx.annotation.NonNull android.widget.LinearLayout rowSeven,
      @androidx.annotation.NonNull android.widget.LinearLayout rowEight,
      @androidx.annotation.NonNull android.widget.LinearLayout rowNine,
      @androidx.annotation.NonNull android.widget.LinearLayout rowTen,
      @androidx.annotation.NonNull android.widget.LinearLayout rowEleven,
      @androidx.annotation.NonNull android.widget.LinearLayout rowTwelve,
      @androidx.annotation.NonNull android.widget.LinearLayout rowThirteen,
      @androidx.annotation.NonNull android.widget.LinearLayout rowFourteen,
      @androidx.annotation.NonNull android.widget.LinearLayout rowFifteen,
      @androidx.annotation.NonNull android.widget.LinearLayout rowSixteen,
      @androidx.annotation.NonNull com.velviza.shangnaxue.base.AppNavigationBar navBar,
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView,
      @androidx.annotation.NonNull android.widget.TextView label0,
      @androidx.annotation.NonNull android.widget.TextView label1,
      @androidx.annotation.NonNull android.widget.TextView label2,
      @androidx.annotation.NonNull android.widget.TextView label3,
      @androidx.annotation.NonNull android.widget.TextView label4,
      @androidx.annotation.NonNull android.widget.TextView label5,
      @androidx.annotation.NonNull android.widget.TextView label6,
      @androidx.annotation.NonNull android.widget.TextView label7,
      @androidx.annotation.NonNull android.widget.TextView label8,
      @androidx.annotation.NonNull android.widget.TextView label9,
      @androidx.annotation.NonNull android.widget.TextView label10,
      @androidx.annotation.NonNull android.widget.TextView label11,
      @androidx.annotation.NonNull android.widget.TextView label12,
      @androidx.annotation.NonNull android.widget.TextView label13,
      @androidx.annotation.NonNull android.widget.TextView label14,
      @androidx.annotation.NonNull android.widget.TextView label15,
      @androidx.annotation.NonNull android.widget.TextView label16,
      @androidx.annotation.NonNull android.widget.TextView label17,
      @androidx.annotation.NonNull android.widget.TextView label18,
      @androidx.annotation.NonNull android.widget.TextView label19,
      @androidx.annotation.NonNull android.widget.TextView label20,
      @androidx.annotation.NonNull android.widget.TextView label21,
      @androidx.annotation.NonNull android.widget.TextView label22,
      @androidx.annotation.NonNull android.widget.TextView label23) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.infoLayout = infoLayout;
    this.cardLayout = cardLayout;
    this.contactLayout = contactLayout;
    this.frameLayout = frameLayout;
    this.coverImage = coverImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.rowThirteen = rowThirteen;
    this.rowFourteen = rowFourteen;
    this.rowFifteen = rowFifteen;
    this.rowSixteen = rowSixteen;
    this.navBar = navBar;
    this.scrollView = scrollView;
    this.label0 = label0;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
  }

  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DetailScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DetailScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the attach happens only once, below. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any of the required ids.
    return bind(root);
  }

  /**
   * Looks up each id below rootView in a fixed order and stops at the first one that is null. The
   * exception then names that id, so views checked later are never reported in the same failure.
   */
  @androidx.annotation.NonNull
  public static DetailScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.top_layout;
      androidx.constraintlayout.widget.ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      android.widget.LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      androidx.constraintlayout.widget.ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      android.widget.LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        // A break skips every remaining lookup and the constructor call, and goes straight to the
        // throw below.
        break missingId;
      }

      id = R.id.row_one;
      android.widget.LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      android.widget.LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      android.widget.LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_four;
      android.widget.LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_five;
      android.widget.LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.row_six;
      android.widget.LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.row_seven;
      android.widget.LinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      id = R.id.row_eight;
      android.widget.LinearLayout rowEight = ViewBindings.findChildViewById(rootView, id);
      if (rowEight == null) {
        break missingId;
      }

      id = R.id.row_nine;
      android.widget.LinearLayout rowNine = ViewBindings.findChildViewById(rootView, id);
      if (rowNine == null) {
        break missingId;
      }

      id = R.id.row_ten;
      android.widget.LinearLayout rowTen = ViewBindings.findChildViewById(rootView, id);
      if (rowTen == null) {
        break missingId;
      }

      id = R.id.row_eleven;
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

      // nav_bar and scroll_view are checked after the sixteen rows. If both a row and the bar are
      // missing, only the row's id is reported.
      id = R.id.nav_bar;
      com.velviza.shangnaxue.base.AppNavigationBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The label ids are checked in numeric order, label0 to label23, matching the order of the
      // fields.
      id = R.id.label0;
      android.widget.TextView label0 = ViewBindings.findChildViewById(rootView, id);
      if (label0 == null) {
        break missingId;
      }

      id = R.id.label1;
      android.widget.TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      android.widget.TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      android.widget.TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      android.widget.TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      android.widget.TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      android.widget.TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      android.widget.TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      android.widget.TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      android.widget.TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label10;
      android.widget.TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      android.widget.TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label12;
      android.widget.TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label13;
      android.widget.TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label14;
      android.widget.TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.label15;
      android.widget.TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.label16;
      android.widget.TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.label17;
      android.widget.TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.label18;
      android.widget.TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label19;
      android.widget.TextView label19 = ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.label20;
      android.widget.TextView label20 = ViewBindings.findChildViewById(rootView, id);
      if (label20 == null) {
        break missingId;
      }

      id = R.id.label21;
      android.widget.TextView label21 = ViewBindings.findChildViewById(rootView, id);
      if (label21 == null) {
        break missingId;
      }

      id = R.id.label22;
      android.widget.TextView label22 = ViewBindings.findChildViewById(rootView, id);
      if (label22 == null) {
        break missingId;
      }

      id = R.id.label23;
      android.widget.TextView label23 = ViewBindings.findChildViewById(rootView, id);
      if (label23 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or a
      // ClassCastException is thrown. This is reached only when all forty-eight views were found.
      return new DetailScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topLayout,
          infoLayout, cardLayout, contactLayout, frameLayout, coverImage, rowOne, rowTwo,
          rowThree, rowFour, rowFive, rowSix, rowSeven, rowEight, rowNine, rowTen, rowEleven,
          rowTwelve, rowThirteen, rowFourteen, rowFifteen, rowSixteen, navBar, scrollView, label0,
          label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11,
          label12, label13, label14, label15, label16, label17, label18, label19, label20, label21,
          label22, label23);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not as a checked exception, so callers get no compile-time
    // prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
