/*
 * Declares a data-binding base that holds final references to twenty-nine views of one layout.
 * They include an AppBarLayout, a CoordinatorLayout, seven ConstraintLayouts, six image views, a
 * live view, a vertical swipe-refresh layout, a recycler view, two pagers and six text views. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * copies each view argument into the field of the same name. It does no lookups or null checks, so
 * whatever a subclass or caller passes, including null, is stored as is. There are no methods
 * beyond the constructor, so these fields are the class's whole surface.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveHomeBinding extends ViewDataBinding {
    /**
     * Arguments are matched purely by position, so a subclass must pass the views in exactly this
     * order. Many share a type, so swapping two of them still compiles but leaves fields pointing
     * at the wrong views.
     */
    public LiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout liveRoot
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , View divider, ImageView backImage, ImageView shareImage, ImageView moreImage
        , ImageView closeImage, ImageView playImage, ImageView avatarImage
        , com.velviza.shangnaxue.ui.live.LatestLiveView liveView
        , com.velviza.shangnaxue.common.widget.VerticalSwipeRefreshLayout refreshLayout
        , LinearLayout tabContainer, LinearLayout menuContainer
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.viewpager2.widget.ViewPager2 pager, TextView titleText
        , TextView subtitleText, TextView countText, TextView timeText
        , com.velviza.shangnaxue.common.widget.ScrollableViewPager scrollPager
        , androidx.constraintlayout.widget.ConstraintLayout searchBar, TextView tvRecLabel
        , TextView tvDiscoveryLabel) {
        // Java requires this call to come first, so the fields are assigned only after
        // ViewDataBinding has been set up with the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.liveRoot = liveRoot;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.coordinator = coordinator;
        this.divider = divider;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.avatarImage = avatarImage;
        this.liveView = liveView;
        this.refreshLayout = refreshLayout;
        this.tabContainer = tabContainer;
        this.menuContainer = menuContainer;
        this.bannerLayout = bannerLayout;
        this.recyclerView = recyclerView;
        this.pager = pager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
        this.scrollPager = scrollPager;
        this.searchBar = searchBar;
        this.tvRecLabel = tvRecLabel;
        this.tvDiscoveryLabel = tvDiscoveryLabel;
    }
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.constraintlayout.widget.ConstraintLayout liveRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * divider is typed as a plain View, so only View methods are available on it.
     */
    public final View divider;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView moreImage;
    public final ImageView closeImage;
    public final ImageView playImage;
    public final ImageView avatarImage;
    public final com.velviza.shangnaxue.ui.live.LatestLiveView liveView;
    public final com.velviza.shangnaxue.common.widget.VerticalSwipeRefreshLayout refreshLayout;
    public final LinearLayout tabContainer;
    public final LinearLayout menuContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView timeText;
    public final com.velviza.shangnaxue.common.widget.ScrollableViewPager scrollPager;
    public final androidx.constraintlayout.widget.ConstraintLayout searchBar;
    public final TextView tvRecLabel;
    public final TextView tvDiscoveryLabel;
}
