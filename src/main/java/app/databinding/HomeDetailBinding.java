/*
 * Maps the home_detail layout onto twenty-nine typed child views and the root ConstraintLayout.
 * inflate builds the view tree and passes the root to bind. bind finds each child by id in a fixed
 * order, casts it to the field's type and passes everything to the constructor. A missing child
 * ends bind with a NullPointerException that names the first id not found. A child of the wrong
 * type ends it with a ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.webview.BaseWebView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances hold only view references that are set once in the constructor. The holder adds no
 * state of its own, so its lifetime follows the views it wraps.
 */
public final class HomeDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionRow;

  /**
   * categoryGroup and tagGroup are both ChipGroup, filled from R.id.category_group and
   * R.id.tag_chip_group.
   */
  @NonNull
  public final ChipGroup categoryGroup;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * divider is filled from R.id.divider_content, not from an id named divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  /**
   * imageFavorite is filled from the plain R.id.image id.
   */
  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final AppNavigationBar navBar;

  /**
   * addressText is filled from R.id.location_text.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * webView is a BaseWebView, so the layout must declare that class or a subclass under
   * R.id.web_view.
   */
  @NonNull
  public final BaseWebView webView;

  /**
   * There are thirty positional parameters, including two View, five ImageView and ten TextView.
   * Swapping same-type arguments compiles without error, so the call in bind must follow this
   * order exactly.
   */
  public HomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionRow, @NonNull ChipGroup categoryGroup,
      @NonNull ChipGroup tagGroup, @NonNull ConstraintLayout bannerLayout,
      @NonNull LinearLayout buttonRow, @NonNull ConstraintLayout headerLayout,
      @NonNull View divider, @NonNull View dividerBottom,
      @NonNull ImageView imageBack, @NonNull ImageView imageClose, @NonNull ImageView imageFavorite,
      @NonNull ImageView imageMore, @NonNull ImageView imageShare, @NonNull LinearLayout priceRow,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout tabLayout,
      @NonNull AppNavigationBar navBar, @NonNull TextView addressText, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull TextView subtitleText, @NonNull TextView ratingText,
      @NonNull TextView salesText, @NonNull TextView phoneText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText,
      @NonNull TextView titleText, @NonNull ViewPager2 viewPager,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.categoryGroup = categoryGroup;
    this.tagGroup = tagGroup;
    this.bannerLayout = bannerLayout;
    this.buttonRow = buttonRow;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageFavorite = imageFavorite;
    this.imageMore = imageMore;
    this.imageShare = imageShare;
    this.priceRow = priceRow;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.navBar = navBar;
    this.addressText = addressText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.salesText = salesText;
    this.phoneText = phoneText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sets the root's layout params from parent but does not attach it. The addView
    // below does that, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before every lookup, so leaving the block with break keeps the failing id for the
    // message below. With several views missing, only the first in this order is named.
    missingId: {
      id = R.id.action_row;
      // If R.id.action_row exists but is not a ConstraintLayout, this throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout actionRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.category_group;
      ChipGroup categoryGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.tag_chip_group;
      ChipGroup tagGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The two dividers are plain View lookups with no cast, so any view type under
      // R.id.divider_content or R.id.divider_bottom is accepted.
      id = R.id.divider_content;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // imageBack is read from R.id.back.
      id = R.id.back;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.price_row;
      LinearLayout priceRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceRow == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // navBar must be an AppNavigationBar or a subclass of it.
      id = R.id.nav_bar;
      AppNavigationBar navBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The field names below do not always match the ids. addressText reads R.id.location_text,
      // and subtitleText further down reads R.id.subtitle.
      id = R.id.location_text;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.sales_text;
      TextView salesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // originalPriceText and priceText come from separate ids, original_price_text and
      // price_text, and both must be present.
      id = R.id.original_price_text;
      TextView originalPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // viewPager must be a ViewPager2, the androidx class, not the older ViewPager.
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The web view is the last lookup. It is reported as missing only when all twenty-eight
      // views before it were found.
      BaseWebView webView = (BaseWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow the constructor's positional
      // order.
      return new HomeDetailBinding((ConstraintLayout) rootView, actionRow, categoryGroup, tagGroup, bannerLayout, buttonRow, headerLayout, divider, dividerBottom, imageBack, imageClose, imageFavorite, imageMore, imageShare, priceRow, searchLayout, tabLayout, navBar, addressText, nameText, timeText, subtitleText, ratingText, salesText, phoneText, originalPriceText, priceText, titleText, viewPager, webView);
    }
    // The resource name of the failed id, in the form package:id/entry, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
