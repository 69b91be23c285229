/*
 * View binding for the live_list layout, whose root is a VerticalSwipeRefreshLayout. inflate
 * creates the view tree, and bind looks up eighteen required children by ID, stopping at the first
 * one missing and throwing with its resource name. Otherwise bind passes them, with the root, into
 * a constructor that only stores them. The root is stored twice, as rootView and as refreshLayout,
 * so both fields refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.velviza.shangnaxue.common.widget.UnScrollableViewPager;
import com.velviza.shangnaxue.common.widget.VerticalSwipeRefreshLayout;
import com.velviza.shangnaxue.ui.live.LatestLiveView;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

public final class LiveListBinding {
   /**
    * Root of the inflated tree and the value getRoot returns; it is the same object as
    * refreshLayout.
    */
   public final VerticalSwipeRefreshLayout rootView;

   public final AppBarLayout appBarLayout;

   public final ConstraintLayout clHeader;

   public final ConstraintLayout content;

   public final CoordinatorLayout coordinatorLayout;

   /**
    * Holds the child with ID container2.
    */
   public final ConstraintLayout filterLayout;

   public final ConstraintLayout frameLayout;

   /**
    * Holds the child with ID divider, typed as a plain View so any view class there is accepted.
    */
   public final View horizontalView;

   /**
    * Holds the child with ID image_view4, while image below comes from image4 and image1 from
    * image1.
    */
   public final ImageView icon;

   public final ImageView image;

   public final ImageView image1;

   public final LatestLiveView latestLive;

   public final VerticalSwipeRefreshLayout refreshLayout;

   public final LinearLayout tabGroup;

   public final RecyclerView recycler;

   /**
    * The three TextViews come from IDs subtitle_view (text), title_view7 (text1) and text22
    * (text2).
    */
   public final TextView text;

   public final TextView text1;

   public final TextView text2;

   /**
    * Two pagers are bound: viewPager is a ViewPager2 from view_pager2, and vp is an
    * UnScrollableViewPager from vp.
    */
   public final ViewPager2 viewPager;

   public final UnScrollableViewPager vp;

   public LiveListBinding(VerticalSwipeRefreshLayout rootView,
       AppBarLayout appBarLayout, ConstraintLayout clHeader,
       ConstraintLayout content, CoordinatorLayout coordinatorLayout,
       ConstraintLayout filterLayout, ConstraintLayout frameLayout,
       View horizontalView, ImageView icon, ImageView image,
       ImageView image1, LatestLiveView latestLive,
       VerticalSwipeRefreshLayout refreshLayout, LinearLayout tabGroup,
       RecyclerView recycler, TextView text, TextView text1,
       TextView text2, ViewPager2 viewPager,
       UnScrollableViewPager vp) {
     // Stores references only; no view is changed or checked here, so bind is where missing views
     // are caught.
     this.rootView = rootView;
     this.appBarLayout = appBarLayout;
     this.clHeader = clHeader;
     this.content = content;
     this.coordinatorLayout = coordinatorLayout;
     this.filterLayout = filterLayout;
     this.frameLayout = frameLayout;
     this.horizontalView = horizontalView;
     this.icon = icon;
     this.image = image;
     this.image1 = image1;
     this.latestLive = latestLive;
     this.refreshLayout = refreshLayout;
     this.tabGroup = tabGroup;
     this.recycler = recycler;
     this.text = text;
     this.text1 = text1;
     this.text2 = text2;
     this.viewPager = viewPager;
     this.vp = vp;
   }

   public VerticalSwipeRefreshLayout getRoot() {
     return rootView;
   }

   public static LiveListBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static LiveListBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Inflates with attachToParent false and adds the root afterwards only when asked; with
     // attachToParent true, parent must not be null.
     View root = inflater.inflate(R.layout.live_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static LiveListBinding bind(View rootView) {
     int id;
     // Every lookup first writes its ID to id, so breaking out leaves id on the first missing view
     // in this order, and the message names that one.
     missingId: {
       id = R.id.app_bar;
       // Each cast assumes the found view has the declared class; a different class in the layout
       // fails with ClassCastException rather than the missing-view exception.
       AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
       if (appBarLayout == null) {
         break missingId;
       }

       id = R.id.cl_header;
       ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (clHeader == null) {
         break missingId;
       }

       id = R.id.content;
       ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (content == null) {
         break missingId;
       }

       id = R.id.coordinator_layout;
       CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
       if (coordinatorLayout == null) {
         break missingId;
       }

       id = R.id.container2;
       ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (filterLayout == null) {
         break missingId;
       }

       id = R.id.frame_layout;
       ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (frameLayout == null) {
         break missingId;
       }

       id = R.id.divider;
       View horizontalView = ViewBindings.findChildViewById(rootView, id);
       if (horizontalView == null) {
         break missingId;
       }

       id = R.id.image_view4;
       ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       id = R.id.image4;
       ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = R.id.image1;
       ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (image1 == null) {
         break missingId;
       }

       id = R.id.latest_live;
       LatestLiveView latestLive = (LatestLiveView) ViewBindings.findChildViewById(rootView, id);
       if (latestLive == null) {
         break missingId;
       }

       // Not looked up: the root itself is cast, so it must be a VerticalSwipeRefreshLayout or
       // this throws ClassCastException, and no missing-ID check applies to it.
       VerticalSwipeRefreshLayout refreshLayout = (VerticalSwipeRefreshLayout) rootView;

       id = R.id.tab_group;
       LinearLayout tabGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (tabGroup == null) {
         break missingId;
       }

       id = R.id.recycler;
       RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (recycler == null) {
         break missingId;
       }

       id = R.id.subtitle_view;
       TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text == null) {
         break missingId;
       }

       id = R.id.title_view7;
       TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text1 == null) {
         break missingId;
       }

       id = R.id.text22;
       TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text2 == null) {
         break missingId;
       }

       id = R.id.view_pager2;
       ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
       if (viewPager == null) {
         break missingId;
       }

       id = R.id.vp;
       UnScrollableViewPager vp = (UnScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
       if (vp == null) {
         break missingId;
       }

       // refreshLayout fills both the rootView and the refreshLayout parameters, so the two fields
       // always match.
       return new LiveListBinding(refreshLayout, appBarLayout, clHeader,
           content, coordinatorLayout, filterLayout, frameLayout, horizontalView, icon, image,
           image1, latestLive, refreshLayout, tabGroup, recycler, text, text1, text2, viewPager, vp);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
