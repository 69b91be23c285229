/*
 * Holds the twenty-three views of a search-and-filter screen as non-null public fields. These are
 * a search input with back, clear, search and filter icons, two chip groups, three RecyclerViews
 * for list, grid and history, and a scroll view. They also include two shadow groups, a frame, a
 * container, a guideline, and text views for title, empty state, price, sort, filter, reset and
 * apply. Subclasses locate these views and hand them all to the one constructor, which stores them
 * with no further logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.common.widget.ShadowViewGroup;

public abstract class SearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView applyText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ShadowViewGroup shadowTop;
    @NonNull
    public final ChipGroup chipGroupA;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView title;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ShadowViewGroup shadowBottom;
    @NonNull
    public final ChipGroup chipGroupB;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final RecyclerView historyView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView searchIcon;

    /**
     * Arguments bind by position, and many share a type (three RecyclerViews, four ImageViews,
     * seven TextViews, two ChipGroups, two ShadowViewGroups), so a misordered call still compiles
     * and wires the wrong view into a field. The parameter order also differs from the field
     * declaration order, so follow this signature rather than the field list.
     */
    public SearchFilterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView title, @NonNull ShadowViewGroup shadowTop,
            @NonNull ShadowViewGroup shadowBottom, @NonNull ChipGroup chipGroupA,
            @NonNull ChipGroup chipGroupB, @NonNull ConstraintLayout container,
            @NonNull EditText searchInput, @NonNull FrameLayout frame,
            @NonNull Guideline guideline, @NonNull ImageView backIcon, @NonNull ImageView clearIcon,
            @NonNull ImageView searchIcon, @NonNull ImageView filterIcon,
            @NonNull TextView emptyText, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView listView, @NonNull RecyclerView gridView,
            @NonNull RecyclerView historyView, @NonNull TextView priceText,
            @NonNull TextView sortText, @NonNull TextView filterText, @NonNull TextView resetText,
            @NonNull TextView applyText) {
        // _localFieldCount sets how many observable fields the base binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.shadowTop = shadowTop;
        this.shadowBottom = shadowBottom;
        this.chipGroupA = chipGroupA;
        this.chipGroupB = chipGroupB;
        this.container = container;
        this.searchInput = searchInput;
        this.frame = frame;
        this.guideline = guideline;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.listView = listView;
        this.gridView = gridView;
        this.historyView = historyView;
        this.priceText = priceText;
        this.sortText = sortText;
        this.filterText = filterText;
        this.resetText = resetText;
        this.applyText = applyText;
    }
}
