/*
 * View binding for the scroll_panel layout: an inner constraint layout, a nested scroll view and
 * four text views under a constraint-layout root. bind resolves the views one at a time and
 * continues only while each is found. It throws a NullPointerException carrying the resource name
 * of the first missing view. The inflate overloads build the layout and hand it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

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
        // id always holds the id being looked up. For example, if content_layout5, scroll_view and
        // title_view4 are found but subtitle_view2 is not, the thrown message names
        // subtitle_view2.
        int id = R.id.content_layout5;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout5);
        if (contentLayout != null) {
            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
            if (scrollView != null) {
                id = R.id.title_view4;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_view4);
                if (titleView != null) {
                    id = R.id.subtitle_view2;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_view2);
                    if (subtitleView != null) {
                        id = R.id.body_view;
                        TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.body_view);
                        if (bodyView != null) {
                            id = R.id.footer_view;
                            TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_view);
                            if (footerView != null) {
                                // The root cast needs a ConstraintLayout; any other root class
                                // throws ClassCastException.
                                return new ScrollPanelBinding((ConstraintLayout) rootView, contentLayout, scrollView, titleView, subtitleView, bodyView, footerView);
                            }
                        }
                    }
                }
            }
        }

        // The numeric id is turned into its package:type/entry resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScrollPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view takes layout params from parent but is not attached during inflation. It is
        // added below only when attachToParent is true, and then parent must not be null.
        View view = inflater.inflate(R.layout.scroll_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
