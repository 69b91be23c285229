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

/**
 * Root layout plus six required children, looked up in a fixed order.
 */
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
        // id follows each lookup so the error names the first child not found.
        int id = 2131362323;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362323);
        if (icon != null) {
            id = 2131362463;
            AppNavigationBar navigationBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, 2131362463);
            if (navigationBar != null) {
                id = 2131362574;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362574);
                if (recyclerView != null) {
                    id = 2131362765;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362765);
                    if (titleView != null) {
                        id = 2131362830;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362830);
                        if (subtitleView != null) {
                            id = 2131362974;
                            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, 2131362974);
                            if (detailView != null) {
                                return new ListHeaderBinding((ConstraintLayout) rootView, icon, navigationBar, recyclerView, titleView, subtitleView, detailView);
                            }
                        }
                    }
                }
            }
        }

        // Only reached if a lookup returned null; getResourceName gives the readable name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; the addView below attaches only when requested.
        View view = inflater.inflate(2131558483, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
