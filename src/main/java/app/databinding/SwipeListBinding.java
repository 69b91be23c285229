/*
 * Inflates or wraps the swipe_list layout and exposes its ConstraintLayout root, a
 * SwipeRefreshLayout, an AppNavigationBar and a RecyclerView. Both inflate overloads end in bind,
 * which looks up the three children by id in a fixed order. bind either returns a binding holding
 * all of them or throws for the first one missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.R;

public final class SwipeListBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppNavigationBar navigationBar;

    @NonNull
    public final RecyclerView recyclerView;

    public SwipeListBinding(@NonNull ConstraintLayout root,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppNavigationBar navigationBar,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below instead of by the inflater; parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.swipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, so a break leaves id on the missing view; e.g. with
        // refresh_layout present but nav_bar absent, the message names nav_bar and recycler_view8
        // is not searched.
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            AppNavigationBar navigationBar = (AppNavigationBar) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.recycler_view8;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so binding any other root type throws
            // ClassCastException.
            return new SwipeListBinding((ConstraintLayout) rootView, refreshLayout, navigationBar,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
