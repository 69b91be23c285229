/*
 * Gives callers the web screen's root, navigation bar and web view as final fields, found once.
 * Both inflate methods build the layout and pass it to bind, which resolves the two children or
 * throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;
import com.velviza.shangnaxue.ui.webview.BaseX5WebView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding {

    public ActivityWebBinding(final ConstraintLayout rootView, final AppNavigationBar navigationBar,
                              final BaseX5WebView webView) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.webView = webView;
    }

    /**
     * Checks the navigation bar before the web view, so when both are absent the error names the
     * navigation bar. The root must be a ConstraintLayout, or the cast on return fails.
     */
    public static ActivityWebBinding bind(final View rootView) {
        final int id;
        missingId:
        {
            final AppNavigationBar navigationBar =
                    (AppNavigationBar) ViewBindings.findChildViewById(rootView, R.id.navigation_bar);
            if (navigationBar != null) {
                final BaseX5WebView webView = (BaseX5WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
                if (webView != null) {
                    return new ActivityWebBinding((ConstraintLayout) rootView, navigationBar, webView);
                }
                // Breaking out skips the assignment below, so the message names the web view.
                id = R.id.web_view;
                break missingId;
            }
            id = R.id.navigation_bar;
        }
        // Turns the numeric id into its resource name so the error is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityWebBinding inflate(final LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater, null, false);
    }

    public static ActivityWebBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                             final boolean attachToParent) {
        // Inflates unattached and then adds the view itself, so the root returned is the inflated
        // layout. The parent must be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityWebBinding.bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public final AppNavigationBar navigationBar;

    public final BaseX5WebView webView;

    public final ConstraintLayout rootView;
}
