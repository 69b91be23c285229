package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.base.AppNavigationBar;

/**
 * Base class for a screen with an app bar, card list, form and search controls, holding 21 child
 * views.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ConstraintLayout cardsLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout coordinatorBinding;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final EditText editText;
  @NonNull
  public final ChipGroup groupEmployment;
  @NonNull
  public final ImageView imagePost;
  @NonNull
  public final ImageView imageSearch;
  @NonNull
  public final ImageView imageSender;
  @NonNull
  public final ImageView imageSetting;
  @NonNull
  public final AppNavigationBar navigationBar;
  @NonNull
  public final RecyclerView recyclerCards;
  @NonNull
  public final RecyclerView recyclerChoices;
  @NonNull
  public final RecyclerView recyclerForm;
  @NonNull
  public final TextView subjectText;
  @NonNull
  public final TextView textBodying;
  @NonNull
  public final TextView textMatter;
  @NonNull
  public final TextView textOne;

  /**
   * Parameters are matched positionally by the subclass. Five ConstraintLayout/ViewGroup-like
   * fields, four ImageViews, three RecyclerViews and four TextViews share types, so the order is
   * easy to break without a compile error.
   */
  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, ConstraintLayout cardsLayout,
      ConstraintLayout contentLayout, ConstraintLayout coordinatorBinding,
      CoordinatorLayout coordinatorLayout, View divider, EditText editText,
      ChipGroup groupEmployment, ImageView imagePost, ImageView imageSearch, ImageView imageSender,
      ImageView imageSetting, AppNavigationBar navigationBar, RecyclerView recyclerCards,
      RecyclerView recyclerChoices, RecyclerView recyclerForm, TextView subjectText,
      TextView textBodying, TextView textMatter, TextView textOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.cardsLayout = cardsLayout;
    this.contentLayout = contentLayout;
    this.coordinatorBinding = coordinatorBinding;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.editText = editText;
    this.groupEmployment = groupEmployment;
    this.imagePost = imagePost;
    this.imageSearch = imageSearch;
    this.imageSender = imageSender;
    this.imageSetting = imageSetting;
    this.navigationBar = navigationBar;
    this.recyclerCards = recyclerCards;
    this.recyclerChoices = recyclerChoices;
    this.recyclerForm = recyclerForm;
    this.subjectText = subjectText;
    this.textBodying = textBodying;
    this.textMatter = textMatter;
    this.textOne = textOne;
  }

}
