package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * Root layout with a content section, a scroll view and four text views, all required.
 */
public final class ScrollPanelBinding {
    public final TextView bodyView;

    public final ConstraintLayout contentLayout;

    public final TextView footerView;

    public final ConstraintLayout root;

    public final NestedScrollView scrollView;

    public final TextView subtitleView;

    public final TextView titleView;

    public ScrollPanelBinding(ConstraintLayout root, ConstraintLayout contentLayout, NestedScrollView scrollView, TextView titleView, TextView subtitleView, TextView bodyView, TextView footerView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    public static ScrollPanelBinding bind(View rootView) {
        // Lookups run in this order; id always holds the one being checked for the error message.
        int id = 2131361995;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361995);
        if (contentLayout != null) {
            id = 2131362476;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131362476);
            if (scrollView != null) {
                id = 2131362748;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362748);
                if (titleView != null) {
                    id = 2131362758;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362758);
                    if (subtitleView != null) {
                        id = 2131362870;
                        TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, 2131362870);
                        if (bodyView != null) {
                            id = 2131362711;
                            TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, 2131362711);
                            if (footerView != null) {
                                // Root is cast to ConstraintLayout only once all six children
                                // exist.
                                return new ScrollPanelBinding((ConstraintLayout) rootView, contentLayout, scrollView, titleView, subtitleView, bodyView, footerView);
                            }
                        }
                    }
                }
            }
        }

        // Reached on the first null lookup; names that id's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScrollPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attached only when requested, which needs a non-null parent.
        View view = inflater.inflate(2131558640, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
