/*
 * Holds the home fragment layout's views as public final fields for a ViewDataBinding subclass to
 * fill. The subclass calls the one constructor with the binding component, root and local field
 * count, which go to ViewDataBinding first, followed by forty-five views in a fixed order, each
 * stored once. Nothing here reads or changes the views; screen code reads them straight from the
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

/**
 * Base for the home fragment layout. It holds twenty-eight views with no textView7 among them, then the school tab's own views.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    
    /**
     * Typed as plain View, as are leftShadowView, topShadowView, headerLayout, emptyLayout,
     * bannerLayout, listLayout and footerLayout, so code needing a specific layout type must cast
     * them.
     */
    public final View backgroundView;
    
    /**
     * chipGroup and tagGroup are both ChipGroups and are told apart only by parameter position.
     */
    public final ChipGroup chipGroup;
    
    public final ConstraintLayout constraintLayout;
    
    public final ConstraintLayout constraintLayout2;
    
    public final ConstraintLayout constraintLayout3;
    
    public final ConstraintLayout constraintLayout4;
    
    public final View leftShadowView;
    
    public final View topShadowView;
    
    public final ImageView imageView;
    
    public final ImageView imageView2;
    
    public final ImageView imageView3;
    
    public final ImageView imageView4;
    
    public final ImageView imageView5;
    
    public final ImageView imageView6;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final ConstraintLayout stateLayout;
    
    public final ConstraintLayout stateLayout1;
    
    public final ConstraintLayout stateLayout2;
    
    /**
     * Three fields share the RecyclerView type (this one, recyclerView2 and tabRecyclerView), so
     * they are told apart only by the position at which the subclass passes them.
     */
    public final RecyclerView recyclerView;
    
    public final RecyclerView recyclerView2;
    
    public final TextView textView;
    
    public final TextView textView2;
    
    public final TextView textView3;
    
    public final TextView textView4;
    
    public final TextView textView5;
    
    public final TextView textView6;
    
    public final TextView textView8;
    
    public final TextView textView9;
    
    public final TextView subtitleText;
    
    public final TextView descriptionText;
    
    public final View headerLayout;
    
    public final View emptyLayout;
    
    public final ChipGroup tagGroup;
    
    public final View bannerLayout;
    
    public final View listLayout;
    
    public final View footerLayout;
    
    /**
     * regionText, gradeText and natureText are consecutive TextView parameters, so their order in
     * the call is the only thing keeping each text in its place.
     */
    public final TextView regionText;
    
    public final TextView gradeText;
    
    public final TextView natureText;
    
    public final ImageView menuIcon;
    
    public final ImageView backIcon;
    
    public final ImageView shareIcon;
    
    /**
     * tabRecyclerView is the third RecyclerView, passed after shareIcon and before the two final
     * text views.
     */
    public final RecyclerView tabRecyclerView;
    
    public final TextView tvAppointmentAdvance;
    
    public final TextView tvMidwayAdvance;

    /**
     * Position alone decides which field gets each view. Of the forty-five parameters, fifteen are
     * TextViews, nine ImageViews, eight plain Views and seven ConstraintLayouts, so swapping two
     * of a kind compiles and stores each in the other's field.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
        , ChipGroup chipGroup
        , ConstraintLayout constraintLayout
        , ConstraintLayout constraintLayout2
        , ConstraintLayout constraintLayout3
        , ConstraintLayout constraintLayout4
        , View leftShadowView
        , View topShadowView
        , ImageView imageView
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , SwipeRefreshLayout refreshLayout
        , ConstraintLayout stateLayout
        , ConstraintLayout stateLayout1
        , ConstraintLayout stateLayout2
        , RecyclerView recyclerView
        , RecyclerView recyclerView2
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView8
        , TextView textView9
        , TextView subtitleText
        , TextView descriptionText
        , View headerLayout
        , View emptyLayout
        , ChipGroup tagGroup
        , View bannerLayout
        , View listLayout
        , View footerLayout
        , TextView regionText
        , TextView gradeText
        , TextView natureText
        , ImageView menuIcon
        , ImageView backIcon
        , ImageView shareIcon
        , RecyclerView tabRecyclerView
        , TextView tvAppointmentAdvance
        , TextView tvMidwayAdvance
    ) {
        // ViewDataBinding is initialised before any field; each final field is then assigned
        // exactly once, in the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.chipGroup = chipGroup;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.leftShadowView = leftShadowView;
        this.topShadowView = topShadowView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        // refreshLayout is the only SwipeRefreshLayout, so it alone can't be confused by position
        // with another field of its type.
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.stateLayout1 = stateLayout1;
        this.stateLayout2 = stateLayout2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.tagGroup = tagGroup;
        this.bannerLayout = bannerLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.regionText = regionText;
        this.gradeText = gradeText;
        this.natureText = natureText;
        this.menuIcon = menuIcon;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.tabRecyclerView = tabRecyclerView;
        this.tvAppointmentAdvance = tvAppointmentAdvance;
        // tvMidwayAdvance is the last parameter, so a subclass's argument list must end with it.
        this.tvMidwayAdvance = tvMidwayAdvance;
    }

}
