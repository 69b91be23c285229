package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.order.view.ApplyView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds a direct reference to every view in the order-detail layout that this class needs, found
 * once in bind so callers avoid repeated ID lookups. Every field is required: bind throws instead
 * of building an instance with a missing view, so no field is ever null.
 */
public final class ActivityOrderDetailBinding {
  /**
   * The layout's top-level view. bind casts the inflated root to ConstraintLayout, so the layout's
   * root element must stay that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * Typed as ApplyView, so the view under this ID must be that class or a subclass.
   */
  @NonNull
  public final com.velviza.shangnaxue.ui.order.view.ApplyView applyView;

  /**
   * A Barrier draws nothing but is still a View with an ID, so it is looked up and held like the
   * others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout firstSectionLayout;

  @NonNull
  public final ConstraintLayout secondSectionLayout;

  @NonNull
  public final ConstraintLayout thirdSectionLayout;

  @NonNull
  public final ConstraintLayout fourthSectionLayout;

  @NonNull
  public final ConstraintLayout fifthSectionLayout;

  @NonNull
  public final ConstraintLayout sixthSectionLayout;

  @NonNull
  public final ConstraintLayout seventhSectionLayout;

  @NonNull
  public final LinearLayout sectionLinearLayoutA;

  @NonNull
  public final ConstraintLayout eighthSectionLayout;

  @NonNull
  public final View dividerViewA;

  @NonNull
  public final View dividerViewB;

  @NonNull
  public final ImageView iconImageA;

  @NonNull
  public final ImageView iconImageB;

  @NonNull
  public final ImageView iconImageC;

  @NonNull
  public final ImageView iconImageD;

  @NonNull
  public final ImageView iconImageE;

  @NonNull
  public final ImageView iconImageF;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout linearLayoutD;

  /**
   * The same numeric ID also fills the AppNavigationBar slot in ActivitySettingsBinding.
   */
  @NonNull
  public final AppNavigationBar navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View dividerViewC;

  @NonNull
  public final View dividerViewD;

  @NonNull
  public final View dividerViewE;

  @NonNull
  public final TextView infoTextF;

  @NonNull
  public final TextView infoTextG;

  @NonNull
  public final TextView infoTextH;

  @NonNull
  public final TextView infoTextI;

  @NonNull
  public final TextView infoTextJ;

  @NonNull
  public final TextView infoTextK;

  @NonNull
  public final TextView infoTextL;

  @NonNull
  public final TextView infoTextM;

  @NonNull
  public final TextView infoTextN;

  @NonNull
  public final TextView infoTextO;

  @NonNull
  public final TextView infoTextP;

  @NonNull
  public final TextView infoTextQ;

  @NonNull
  public final TextView infoTextR;

  @NonNull
  public final TextView infoTextS;

  @NonNull
  public final TextView infoTextT;

  @NonNull
  public final TextView infoTextU;

  @NonNull
  public final TextView infoTextV;

  @NonNull
  public final TextView infoTextW;

  @NonNull
  public final TextView infoTextX;

  @NonNull
  public final TextView infoTextY;

  @NonNull
  public final TextView infoTextZ;

  @NonNull
  public final TextView infoTextA0;

  @NonNull
  public final TextView infoTextB0;

  @NonNull
  public final TextView infoTextC0;

  @NonNull
  public final TextView infoTextD0;

  @NonNull
  public final TextView infoTextE0;

  @NonNull
  public final TextView infoTextF0;

  @NonNull
  public final TextView infoTextG0;

  @NonNull
  public final TextView infoTextH0;

  @NonNull
  public final TextView infoTextI0;

  @NonNull
  public final TextView infoTextJ0;

  @NonNull
  public final TextView infoTextK0;

  @NonNull
  public final TextView infoTextL0;

  /**
   * Parameter order matches both the field order and the argument order in bind. Many neighbouring
   * parameters share a type, so swapping two of them still compiles and silently wires the wrong
   * view to a field.
   */
  public ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ApplyView applyView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout firstSectionLayout, @NonNull ConstraintLayout secondSectionLayout,
      @NonNull ConstraintLayout thirdSectionLayout, @NonNull ConstraintLayout fourthSectionLayout,
      @NonNull ConstraintLayout fifthSectionLayout, @NonNull ConstraintLayout sixthSectionLayout,
      @NonNull ConstraintLayout seventhSectionLayout, @NonNull LinearLayout sectionLinearLayoutA,
      @NonNull ConstraintLayout eighthSectionLayout, @NonNull View dividerViewA,
      @NonNull View dividerViewB, @NonNull ImageView iconImageA, @NonNull ImageView iconImageB,
      @NonNull ImageView iconImageC, @NonNull ImageView iconImageD, @NonNull ImageView iconImageE,
      @NonNull ImageView iconImageF, @NonNull LinearLayout linearLayoutA,
      @NonNull LinearLayout linearLayoutB, @NonNull LinearLayout linearLayoutC,
      @NonNull LinearLayout linearLayoutD, @NonNull AppNavigationBar navigationBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull View dividerViewC, @NonNull View dividerViewD, @NonNull View dividerViewE,
      @NonNull TextView infoTextF, @NonNull TextView infoTextG, @NonNull TextView infoTextH,
      @NonNull TextView infoTextI, @NonNull TextView infoTextJ, @NonNull TextView infoTextK,
      @NonNull TextView infoTextL, @NonNull TextView infoTextM, @NonNull TextView infoTextN,
      @NonNull TextView infoTextO, @NonNull TextView infoTextP, @NonNull TextView infoTextQ,
      @NonNull TextView infoTextR, @NonNull TextView infoTextS, @NonNull TextView infoTextT,
      @NonNull TextView infoTextU, @NonNull TextView infoTextV, @NonNull TextView infoTextW,
      @NonNull TextView infoTextX, @NonNull TextView infoTextY, @NonNull TextView infoTextZ,
      @NonNull TextView infoTextA0, @NonNull TextView infoTextB0, @NonNull TextView infoTextC0,
      @NonNull TextView infoTextD0, @NonNull TextView infoTextE0, @NonNull TextView infoTextF0,
      @NonNull TextView infoTextG0, @NonNull TextView infoTextH0, @NonNull TextView infoTextI0,
      @NonNull TextView infoTextJ0, @NonNull TextView infoTextK0, @NonNull TextView infoTextL0) {
    // Only stores references and does no lookup or check, so views from another hierarchy passed
    // here are not detected.
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.applyView = applyView;
    this.barrier = barrier;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.fifthSectionLayout = fifthSectionLayout;
    this.sixthSectionLayout = sixthSectionLayout;
    this.seventhSectionLayout = seventhSectionLayout;
    this.sectionLinearLayoutA = sectionLinearLayoutA;
    this.eighthSectionLayout = eighthSectionLayout;
    this.dividerViewA = dividerViewA;
    this.dividerViewB = dividerViewB;
    this.iconImageA = iconImageA;
    this.iconImageB = iconImageB;
    this.iconImageC = iconImageC;
    this.iconImageD = iconImageD;
    this.iconImageE = iconImageE;
    this.iconImageF = iconImageF;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.dividerViewC = dividerViewC;
    this.dividerViewD = dividerViewD;
    this.dividerViewE = dividerViewE;
    this.infoTextF = infoTextF;
    this.infoTextG = infoTextG;
    this.infoTextH = infoTextH;
    this.infoTextI = infoTextI;
    this.infoTextJ = infoTextJ;
    this.infoTextK = infoTextK;
    this.infoTextL = infoTextL;
    this.infoTextM = infoTextM;
    this.infoTextN = infoTextN;
    this.infoTextO = infoTextO;
    this.infoTextP = infoTextP;
    this.infoTextQ = infoTextQ;
    this.infoTextR = infoTextR;
    this.infoTextS = infoTextS;
    this.infoTextT = infoTextT;
    this.infoTextU = infoTextU;
    this.infoTextV = infoTextV;
    this.infoTextW = infoTextW;
    this.infoTextX = infoTextX;
    this.infoTextY = infoTextY;
    this.infoTextZ = infoTextZ;
    this.infoTextA0 = infoTextA0;
    this.infoTextB0 = infoTextB0;
    this.infoTextC0 = infoTextC0;
    this.infoTextD0 = infoTextD0;
    this.infoTextE0 = infoTextE0;
    this.infoTextF0 = infoTextF0;
    this.infoTextG0 = infoTextG0;
    this.infoTextH0 = infoTextH0;
    this.infoTextI0 = infoTextI0;
    this.infoTextJ0 = infoTextJ0;
    this.infoTextK0 = infoTextK0;
    this.infoTextL0 = infoTextL0;
  }

  /**
   * Returns the same view that was inflated or passed to bind, for use with setContentView or as a
   * fragment's view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; the window or
   * caller supplies them when the view is attached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent. A given parent is still used to build matching LayoutParams.
    View root = inflater.inflate(2131558462, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and fails on the first one that is absent.
   * rootView must be the layout's ConstraintLayout root. Any other root type fails the cast at
   * construction with ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names exactly the view that was not found.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw
    // below. Reaching the end of the block always returns.
    missingId: {
      // IDs are tried in ascending numeric order, so when several views are missing the error
      // reports the lowest-numbered one. Adding a view means adding a lookup, a field and a
      // constructor argument together.
      id = 2131361873;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = 2131361884;
      ApplyView applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = 2131361887;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131361935;
      ConstraintLayout firstSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionLayout == null) {
        break missingId;
      }

      id = 2131361943;
      ConstraintLayout secondSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionLayout == null) {
        break missingId;
      }

      id = 2131361966;
      ConstraintLayout thirdSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionLayout == null) {
        break missingId;
      }

      id = 2131361971;
      ConstraintLayout fourthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionLayout == null) {
        break missingId;
      }

      id = 2131361978;
      ConstraintLayout fifthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionLayout == null) {
        break missingId;
      }

      id = 2131362000;
      ConstraintLayout sixthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthSectionLayout == null) {
        break missingId;
      }

      id = 2131362006;
      ConstraintLayout seventhSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhSectionLayout == null) {
        break missingId;
      }

      id = 2131362007;
      LinearLayout sectionLinearLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (sectionLinearLayoutA == null) {
        break missingId;
      }

      id = 2131362010;
      ConstraintLayout eighthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthSectionLayout == null) {
        break missingId;
      }

      id = 2131362034;
      View dividerViewA = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewA == null) {
        break missingId;
      }

      id = 2131362202;
      View dividerViewB = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewB == null) {
        break missingId;
      }

      id = 2131362277;
      ImageView iconImageA = ViewBindings.findChildViewById(rootView, id);
      if (iconImageA == null) {
        break missingId;
      }

      id = 2131362315;
      ImageView iconImageB = ViewBindings.findChildViewById(rootView, id);
      if (iconImageB == null) {
        break missingId;
      }

      id = 2131362316;
      ImageView iconImageC = ViewBindings.findChildViewById(rootView, id);
      if (iconImageC == null) {
        break missingId;
      }

      id = 2131362317;
      ImageView iconImageD = ViewBindings.findChildViewById(rootView, id);
      if (iconImageD == null) {
        break missingId;
      }

      id = 2131362318;
      ImageView iconImageE = ViewBindings.findChildViewById(rootView, id);
      if (iconImageE == null) {
        break missingId;
      }

      id = 2131362319;
      ImageView iconImageF = ViewBindings.findChildViewById(rootView, id);
      if (iconImageF == null) {
        break missingId;
      }

      id = 2131362356;
      LinearLayout linearLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutA == null) {
        break missingId;
      }

      id = 2131362360;
      LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = 2131362379;
      LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = 2131362381;
      LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutD == null) {
        break missingId;
      }

      id = 2131362463;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131362562;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362586;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131362635;
      View dividerViewC = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewC == null) {
        break missingId;
      }

      id = 2131362636;
      View dividerViewD = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewD == null) {
        break missingId;
      }

      id = 2131362637;
      View dividerViewE = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewE == null) {
        break missingId;
      }

      id = 2131362720;
      TextView infoTextF = ViewBindings.findChildViewById(rootView, id);
      if (infoTextF == null) {
        break missingId;
      }

      id = 2131362721;
      TextView infoTextG = ViewBindings.findChildViewById(rootView, id);
      if (infoTextG == null) {
        break missingId;
      }

      id = 2131362760;
      TextView infoTextH = ViewBindings.findChildViewById(rootView, id);
      if (infoTextH == null) {
        break missingId;
      }

      id = 2131362763;
      TextView infoTextI = ViewBindings.findChildViewById(rootView, id);
      if (infoTextI == null) {
        break missingId;
      }

      id = 2131362770;
      TextView infoTextJ = ViewBindings.findChildViewById(rootView, id);
      if (infoTextJ == null) {
        break missingId;
      }

      id = 2131362774;
      TextView infoTextK = ViewBindings.findChildViewById(rootView, id);
      if (infoTextK == null) {
        break missingId;
      }

      id = 2131362796;
      TextView infoTextL = ViewBindings.findChildViewById(rootView, id);
      if (infoTextL == null) {
        break missingId;
      }

      id = 2131362805;
      TextView infoTextM = ViewBindings.findChildViewById(rootView, id);
      if (infoTextM == null) {
        break missingId;
      }

      id = 2131362816;
      TextView infoTextN = ViewBindings.findChildViewById(rootView, id);
      if (infoTextN == null) {
        break missingId;
      }

      id = 2131362824;
      TextView infoTextO = ViewBindings.findChildViewById(rootView, id);
      if (infoTextO == null) {
        break missingId;
      }

      id = 2131362828;
      TextView infoTextP = ViewBindings.findChildViewById(rootView, id);
      if (infoTextP == null) {
        break missingId;
      }

      id = 2131362838;
      TextView infoTextQ = ViewBindings.findChildViewById(rootView, id);
      if (infoTextQ == null) {
        break missingId;
      }

      id = 2131362861;
      TextView infoTextR = ViewBindings.findChildViewById(rootView, id);
      if (infoTextR == null) {
        break missingId;
      }

      id = 2131362863;
      TextView infoTextS = ViewBindings.findChildViewById(rootView, id);
      if (infoTextS == null) {
        break missingId;
      }

      id = 2131362864;
      TextView infoTextT = ViewBindings.findChildViewById(rootView, id);
      if (infoTextT == null) {
        break missingId;
      }

      id = 2131362879;
      TextView infoTextU = ViewBindings.findChildViewById(rootView, id);
      if (infoTextU == null) {
        break missingId;
      }

      id = 2131362886;
      TextView infoTextV = ViewBindings.findChildViewById(rootView, id);
      if (infoTextV == null) {
        break missingId;
      }

      id = 2131362893;
      TextView infoTextW = ViewBindings.findChildViewById(rootView, id);
      if (infoTextW == null) {
        break missingId;
      }

      id = 2131362899;
      TextView infoTextX = ViewBindings.findChildViewById(rootView, id);
      if (infoTextX == null) {
        break missingId;
      }

      id = 2131362901;
      TextView infoTextY = ViewBindings.findChildViewById(rootView, id);
      if (infoTextY == null) {
        break missingId;
      }

      id = 2131362907;
      TextView infoTextZ = ViewBindings.findChildViewById(rootView, id);
      if (infoTextZ == null) {
        break missingId;
      }

      id = 2131362909;
      TextView infoTextA0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextA0 == null) {
        break missingId;
      }

      id = 2131362917;
      TextView infoTextB0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextB0 == null) {
        break missingId;
      }

      id = 2131362942;
      TextView infoTextC0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextC0 == null) {
        break missingId;
      }

      id = 2131362978;
      TextView infoTextD0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextD0 == null) {
        break missingId;
      }

      id = 2131362979;
      TextView infoTextE0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextE0 == null) {
        break missingId;
      }

      id = 2131362981;
      TextView infoTextF0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextF0 == null) {
        break missingId;
      }

      id = 2131362989;
      TextView infoTextG0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextG0 == null) {
        break missingId;
      }

      id = 2131362990;
      TextView infoTextH0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextH0 == null) {
        break missingId;
      }

      id = 2131362991;
      TextView infoTextI0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextI0 == null) {
        break missingId;
      }

      id = 2131362992;
      TextView infoTextJ0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextJ0 == null) {
        break missingId;
      }

      id = 2131362993;
      TextView infoTextK0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextK0 == null) {
        break missingId;
      }

      id = 2131362998;
      TextView infoTextL0 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextL0 == null) {
        break missingId;
      }

      // The root cast is first checked here. Argument order must match the constructor's parameter
      // list exactly.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, backgroundView, applyView,
          barrier, firstSectionLayout, secondSectionLayout, thirdSectionLayout, fourthSectionLayout,
          fifthSectionLayout, sixthSectionLayout, seventhSectionLayout, sectionLinearLayoutA,
          eighthSectionLayout, dividerViewA, dividerViewB, iconImageA, iconImageB, iconImageC,
          iconImageD, iconImageE, iconImageF, linearLayoutA, linearLayoutB, linearLayoutC,
          linearLayoutD, navigationBar, recyclerView, nestedScrollView, dividerViewC, dividerViewD,
          dividerViewE, infoTextF, infoTextG, infoTextH, infoTextI, infoTextJ, infoTextK, infoTextL,
          infoTextM, infoTextN, infoTextO, infoTextP, infoTextQ, infoTextR, infoTextS, infoTextT,
          infoTextU, infoTextV, infoTextW, infoTextX, infoTextY, infoTextZ, infoTextA0, infoTextB0,
          infoTextC0, infoTextD0, infoTextE0, infoTextF0, infoTextG0, infoTextH0, infoTextI0,
          infoTextJ0, infoTextK0, infoTextL0);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a package:type/entry name for the message. It throws Resources.NotFoundException if
    // the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws instead of returning null, callers of bind and inflate never receive a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
