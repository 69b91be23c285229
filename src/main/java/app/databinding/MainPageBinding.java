/*
 * View binding for the main_page layout, whose root is a ConstraintLayout. inflate creates the
 * view tree, and bind finds fifty-nine required children by ID in a fixed order. If any is
 * missing, bind throws a NullPointerException naming the first missing resource; otherwise it
 * passes all of them, with the root, to a constructor that only stores them in final fields. Many
 * field names do not match the IDs they are filled from, so the lookups in bind, not the field
 * names, show which view each field holds.
 */
package app.databinding;

import com.velviza.shangnaxue.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;

import androidx.viewbinding.ViewBindings;

public final class MainPageBinding {
   /**
    * Root of the inflated tree, returned by getRoot; bind casts the passed view to this type.
    */
   public final ConstraintLayout rootView;

   /**
    * Holds the child with ID background_view, kept as a plain View.
    */
   public final View bgView;

   /**
    * frameLayout, delegateLayout and headLayout hold the children with IDs second_section_layout,
    * third_section_layout and seventh_section_layout, while layoutGroup comes from layout_group.
    */
   public final ConstraintLayout frameLayout;

   public final ConstraintLayout delegateLayout;

   public final ConstraintLayout layoutGroup;

   public final ConstraintLayout headLayout;

   /**
    * Holds the LinearLayout with ID section_linear_layout_a.
    */
   public final LinearLayout full;

   /**
    * icon comes from avatar_image, image from icon6 and timeImage from icon_image_b.
    */
   public final ImageView icon;

   public final ImageView image;

   public final ImageView timeImage;

   public final LinearLayout listLayout1;

   /**
    * head and buttonLayout come from linear_layout_a and linear_layout_b.
    */
   public final LinearLayout head;

   public final LinearLayout buttonLayout;

   public final LinearLayout childLayout;

   public final LinearLayout delegateTempLayout;

   public final LinearLayout controlLinearLayout;

   /**
    * Holds the app's AppNavigationBar from ID nav_bar; any other class at that ID fails the cast
    * in bind.
    */
   public final AppNavigationBar navigationBar;

   /**
    * Two RecyclerViews are bound: this one from item_list, and recyclerView further down from
    * recycler_view, so they are different views despite similar names.
    */
   public final RecyclerView recycler;

   public final NestedScrollView scrollView;

   /**
    * time2 comes from ID time2, but time3 comes from text_view2.
    */
   public final TextView time2;

   public final TextView time3;

   /**
    * text5 comes from title_view4 and text6 from subtitle_view2.
    */
   public final TextView text5;

   public final TextView text6;

   /**
    * text3 comes from info_text_i, text2 from info_text_j and text4 from label_text2; only text20
    * below uses an ID of its own name.
    */
   public final TextView text3;

   public final TextView text2;

   public final TextView text4;

   public final TextView text20;

   /**
    * Filled from ID info_text_y.
    */
   public final TextView status9;

   /**
    * Filled from ID title22.
    */
   public final TextView title2;

   /**
    * Filled from ID price_text3, which is distinct from price_text behind priceText.
    */
   public final TextView status2;

   public final TextView time1;

   /**
    * Filled from ID text3, while the field named text3 comes from info_text_i, so the two names
    * point at different views.
    */
   public final TextView text;

   /**
    * Filled from ID info_text_g0.
    */
   public final TextView status3;

   public final TextView text1;

   /**
    * Filled from ID value_text3; time1 above comes from ID time1.
    */
   public final TextView time4;

   /**
    * From here on, each field comes from the ID spelled the same way in snake case, for example
    * priceText from price_text and recyclerView from recycler_view.
    */
   public final TextView addressText;

   public final ImageView badgeImage;

   /**
    * bannerLayout and the other layout fields below are typed View, so any view class at those IDs
    * is accepted.
    */
   public final View bannerLayout;

   public final TextView buttonText;

   public final TextView confirmArrivalText;

   public final View contentLayout;

   public final TextView countText;

   public final TextView descriptionText;

   public final View footerLayout;

   public final View infoLayout;

   public final ImageView ivImg;

   public final View listHeaderLayout;

   public final TextView nameText;

   public final TextView noteText;

   public final TextView originalPriceText;

   public final View overlayView;

   public final TextView phoneText;

   public final TextView priceText;

   public final TextView ratingText;

   public final RecyclerView recyclerView;

   public final View searchLayout;

   public final TextView subtitleText;

   public final TextView tagText;

   public final TextView timeText;

   public final TextView titleText;

   /**
    * Parameter order must match the argument order in bind; a swap between two parameters of the
    * same type would compile and silently bind the wrong view.
    */
   public MainPageBinding(ConstraintLayout rootView, View bgView,
       ConstraintLayout frameLayout, ConstraintLayout delegateLayout,
       ConstraintLayout layoutGroup, ConstraintLayout headLayout,
       LinearLayout full, ImageView icon, ImageView image,
       ImageView timeImage, LinearLayout listLayout1,
       LinearLayout head, LinearLayout buttonLayout,
       LinearLayout childLayout, LinearLayout delegateTempLayout,
       LinearLayout controlLinearLayout, AppNavigationBar navigationBar,
       RecyclerView recycler, NestedScrollView scrollView,
       TextView time2, TextView time3, TextView text5,
       TextView text6, TextView text3, TextView text2,
       TextView text4, TextView text20, TextView status9,
       TextView title2, TextView status2, TextView time1,
       TextView text, TextView status3, TextView text1,
       TextView time4, TextView addressText, ImageView badgeImage, View bannerLayout, TextView buttonText, TextView confirmArrivalText, View contentLayout, TextView countText, TextView descriptionText, View footerLayout, View infoLayout, ImageView ivImg, View listHeaderLayout, TextView nameText, TextView noteText, TextView originalPriceText, View overlayView, TextView phoneText, TextView priceText, TextView ratingText, RecyclerView recyclerView, View searchLayout, TextView subtitleText, TextView tagText, TextView timeText, TextView titleText) {
     this.rootView = rootView;
     this.bgView = bgView;
     this.frameLayout = frameLayout;
     this.delegateLayout = delegateLayout;
     this.layoutGroup = layoutGroup;
     this.headLayout = headLayout;
     this.full = full;
     this.icon = icon;
     this.image = image;
     this.timeImage = timeImage;
     this.listLayout1 = listLayout1;
     this.head = head;
     this.buttonLayout = buttonLayout;
     this.childLayout = childLayout;
     this.delegateTempLayout = delegateTempLayout;
     this.controlLinearLayout = controlLinearLayout;
     this.navigationBar = navigationBar;
     this.recycler = recycler;
     this.scrollView = scrollView;
     this.time2 = time2;
     this.time3 = time3;
     this.text5 = text5;
     this.text6 = text6;
     this.text3 = text3;
     this.text2 = text2;
     this.text4 = text4;
     this.text20 = text20;
     this.status9 = status9;
     this.title2 = title2;
     this.status2 = status2;
     this.time1 = time1;
     this.text = text;
     this.status3 = status3;
     this.text1 = text1;
     this.time4 = time4;
     this.addressText = addressText;
     this.badgeImage = badgeImage;
     this.bannerLayout = bannerLayout;
     this.buttonText = buttonText;
     this.confirmArrivalText = confirmArrivalText;
     this.contentLayout = contentLayout;
     this.countText = countText;
     this.descriptionText = descriptionText;
     this.footerLayout = footerLayout;
     this.infoLayout = infoLayout;
     this.ivImg = ivImg;
     this.listHeaderLayout = listHeaderLayout;
     this.nameText = nameText;
     this.noteText = noteText;
     this.originalPriceText = originalPriceText;
     this.overlayView = overlayView;
     this.phoneText = phoneText;
     this.priceText = priceText;
     this.ratingText = ratingText;
     this.recyclerView = recyclerView;
     this.searchLayout = searchLayout;
     this.subtitleText = subtitleText;
     this.tagText = tagText;
     this.timeText = timeText;
     this.titleText = titleText;
   }

   /**
    * Returns the root stored at construction; it never changes.
    */
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static MainPageBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static MainPageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Inflates with attachToParent false and adds the root afterwards only when asked; with
     // attachToParent true, parent must not be null or addView throws.
     View root = inflater.inflate(R.layout.main_page, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static MainPageBinding bind(View rootView) {
     int id;
     // Each lookup writes its ID to id before the null check, so a break leaves id on the first
     // missing view in this order, and the thrown message names it.
     missingId: {
       id = R.id.background_view;
       View bgView = ViewBindings.findChildViewById(rootView, id);
       if (bgView == null) {
         break missingId;
       }

       id = R.id.second_section_layout;
       // Explicit casts assume the found view has the declared class; a mismatch throws
       // ClassCastException, not the missing-view exception.
       ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (frameLayout == null) {
         break missingId;
       }

       id = R.id.third_section_layout;
       ConstraintLayout delegateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (delegateLayout == null) {
         break missingId;
       }

       id = R.id.layout_group;
       ConstraintLayout layoutGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (layoutGroup == null) {
         break missingId;
       }

       id = R.id.seventh_section_layout;
       ConstraintLayout headLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (headLayout == null) {
         break missingId;
       }

       id = R.id.section_linear_layout_a;
       LinearLayout full = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (full == null) {
         break missingId;
       }

       id = R.id.avatar_image;
       ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       id = R.id.icon6;
       ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = R.id.icon_image_b;
       ImageView timeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (timeImage == null) {
         break missingId;
       }

       id = R.id.list_layout1;
       LinearLayout listLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (listLayout1 == null) {
         break missingId;
       }

       id = R.id.linear_layout_a;
       LinearLayout head = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (head == null) {
         break missingId;
       }

       id = R.id.linear_layout_b;
       LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (buttonLayout == null) {
         break missingId;
       }

       id = R.id.child_layout;
       LinearLayout childLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (childLayout == null) {
         break missingId;
       }

       id = R.id.delegate_temp_layout;
       LinearLayout delegateTempLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (delegateTempLayout == null) {
         break missingId;
       }

       id = R.id.control_linear_layout;
       LinearLayout controlLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (controlLinearLayout == null) {
         break missingId;
       }

       id = R.id.nav_bar;
       // Casts to the app's AppNavigationBar, so the layout must declare that class at nav_bar.
       AppNavigationBar navigationBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, id);
       if (navigationBar == null) {
         break missingId;
       }

       id = R.id.item_list;
       RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (recycler == null) {
         break missingId;
       }

       id = R.id.scroll_view2;
       // Must be a NestedScrollView at scroll_view2.
       NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
       if (scrollView == null) {
         break missingId;
       }

       id = R.id.time2;
       TextView time2 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (time2 == null) {
         break missingId;
       }

       id = R.id.text_view2;
       TextView time3 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (time3 == null) {
         break missingId;
       }

       id = R.id.title_view4;
       TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text5 == null) {
         break missingId;
       }

       id = R.id.subtitle_view2;
       TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text6 == null) {
         break missingId;
       }

       id = R.id.info_text_i;
       TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text3 == null) {
         break missingId;
       }

       id = R.id.info_text_j;
       TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text2 == null) {
         break missingId;
       }

       id = R.id.label_text2;
       TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text4 == null) {
         break missingId;
       }

       id = R.id.text20;
       TextView text20 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text20 == null) {
         break missingId;
       }

       id = R.id.info_text_y;
       TextView status9 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (status9 == null) {
         break missingId;
       }

       id = R.id.title22;
       TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (title2 == null) {
         break missingId;
       }

       id = R.id.price_text3;
       TextView status2 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (status2 == null) {
         break missingId;
       }

       id = R.id.time1;
       TextView time1 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (time1 == null) {
         break missingId;
       }

       id = R.id.text3;
       TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text == null) {
         break missingId;
       }

       id = R.id.info_text_g0;
       TextView status3 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (status3 == null) {
         break missingId;
       }

       id = R.id.text1;
       TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text1 == null) {
         break missingId;
       }

       id = R.id.value_text3;
       TextView time4 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (time4 == null) {
         break missingId;
       }

       id = R.id.address_text;
       // No explicit cast here: the generic findChildViewById takes its type from the variable, so
       // a wrong view class still fails with ClassCastException when assigned.
       TextView addressText = ViewBindings.findChildViewById(rootView, id);
       if (addressText == null) {
         break missingId;
       }

       id = R.id.badge_image;
       ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
       if (badgeImage == null) {
         break missingId;
       }

       id = R.id.banner_layout;
       View bannerLayout = ViewBindings.findChildViewById(rootView, id);
       if (bannerLayout == null) {
         break missingId;
       }

       id = R.id.button_text;
       TextView buttonText = ViewBindings.findChildViewById(rootView, id);
       if (buttonText == null) {
         break missingId;
       }

       id = R.id.confirm_arrival_text;
       TextView confirmArrivalText = ViewBindings.findChildViewById(rootView, id);
       if (confirmArrivalText == null) {
         break missingId;
       }

       id = R.id.content_layout;
       View contentLayout = ViewBindings.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }

       id = R.id.count_text;
       TextView countText = ViewBindings.findChildViewById(rootView, id);
       if (countText == null) {
         break missingId;
       }

       id = R.id.description_text;
       TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
       if (descriptionText == null) {
         break missingId;
       }

       id = R.id.footer_layout;
       View footerLayout = ViewBindings.findChildViewById(rootView, id);
       if (footerLayout == null) {
         break missingId;
       }

       id = R.id.info_layout;
       View infoLayout = ViewBindings.findChildViewById(rootView, id);
       if (infoLayout == null) {
         break missingId;
       }

       id = R.id.iv_img;
       ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
       if (ivImg == null) {
         break missingId;
       }

       id = R.id.list_header_layout;
       View listHeaderLayout = ViewBindings.findChildViewById(rootView, id);
       if (listHeaderLayout == null) {
         break missingId;
       }

       id = R.id.name_text;
       TextView nameText = ViewBindings.findChildViewById(rootView, id);
       if (nameText == null) {
         break missingId;
       }

       id = R.id.note_text;
       TextView noteText = ViewBindings.findChildViewById(rootView, id);
       if (noteText == null) {
         break missingId;
       }

       id = R.id.original_price_text;
       TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
       if (originalPriceText == null) {
         break missingId;
       }

       id = R.id.overlay_view;
       View overlayView = ViewBindings.findChildViewById(rootView, id);
       if (overlayView == null) {
         break missingId;
       }

       id = R.id.phone_text;
       TextView phoneText = ViewBindings.findChildViewById(rootView, id);
       if (phoneText == null) {
         break missingId;
       }

       id = R.id.price_text;
       TextView priceText = ViewBindings.findChildViewById(rootView, id);
       if (priceText == null) {
         break missingId;
       }

       id = R.id.rating_text;
       TextView ratingText = ViewBindings.findChildViewById(rootView, id);
       if (ratingText == null) {
         break missingId;
       }

       // Filled from recycler_view; recycler above comes from item_list.
       id = R.id.recycler_view;
       RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       id = R.id.search_layout;
       View searchLayout = ViewBindings.findChildViewById(rootView, id);
       if (searchLayout == null) {
         break missingId;
       }

       id = R.id.subtitle_text;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }

       id = R.id.tag_text;
       TextView tagText = ViewBindings.findChildViewById(rootView, id);
       if (tagText == null) {
         break missingId;
       }

       id = R.id.time_text;
       TextView timeText = ViewBindings.findChildViewById(rootView, id);
       if (timeText == null) {
         break missingId;
       }

       id = R.id.title_text;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       // The root must be a ConstraintLayout or this cast throws; arguments follow the
       // constructor's parameter order exactly.
       return new MainPageBinding((ConstraintLayout) rootView, bgView, frameLayout, delegateLayout,
           layoutGroup, headLayout, full, icon, image, timeImage, listLayout1, head, buttonLayout,
           childLayout, delegateTempLayout, controlLinearLayout, navigationBar, recycler,
           scrollView, time2, time3, text5, text6, text3, text2, text4, text20, status9, title2,
           status2, time1, text, status3, text1, time4, addressText, badgeImage, bannerLayout, buttonText, confirmArrivalText, contentLayout, countText, descriptionText, footerLayout, infoLayout, ivImg, listHeaderLayout, nameText, noteText, originalPriceText, overlayView, phoneText, priceText, ratingText, recyclerView, searchLayout, subtitleText, tagText, timeText, titleText);
     }
     // Reached only through a break, with id holding the first ID that was not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
