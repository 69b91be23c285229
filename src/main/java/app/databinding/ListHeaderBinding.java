/*
 * View binding for the list_header layout: an icon, a navigation bar, a recycler view and three
 * text views under a constraint-layout root. bind looks the six views up in a fixed order, and
 * each lookup runs only after the one before it succeeded. The first miss becomes a
 * NullPointerException naming that id. The inflate overloads create the layout and return the
 * bound result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.shangnaxue.base.AppNavigationBar;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

public final class ListHeaderBinding {
    public final TextView detailView;

    public final ImageView icon;

    public final AppNavigationBar navigationBar;

    public final RecyclerView recyclerView;

    public final ConstraintLayout root;

    public final TextView subtitleView;

    public final TextView titleView;

    public ListHeaderBinding(ConstraintLayout root, ImageView icon, AppNavigationBar navigationBar, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView detailView) {
        this.root = root;
        this.icon = icon;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public static ListHeaderBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, with icon11 and nav_bar present but
        // recycler_view9 absent, the nesting falls through with id set to recycler_view9, and the
        // exception names that id.
        int id = R.id.icon11;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon11);
        if (icon != null) {
            id = R.id.nav_bar;
            AppNavigationBar navigationBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, R.id.nav_bar);
            if (navigationBar != null) {
                id = R.id.recycler_view9;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view9);
                if (recyclerView != null) {
                    id = R.id.title_view5;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_view5);
                    if (titleView != null) {
                        id = R.id.subtitle_view3;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_view3);
                        if (subtitleView != null) {
                            id = R.id.detail_view2;
                            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_view2);
                            if (detailView != null) {
                                // The root must be a ConstraintLayout for this cast to succeed;
                                // any other class throws ClassCastException.
                                return new ListHeaderBinding((ConstraintLayout) rootView, icon, navigationBar, recyclerView, titleView, subtitleView, detailView);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/entry text, so the message is
        // readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching applies the parent's layout params. The view
        // is then added only when attachToParent is true, which requires parent to be non-null.
        View view = inflater.inflate(R.layout.list_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
