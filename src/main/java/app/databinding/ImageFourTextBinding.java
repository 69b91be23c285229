/*
 * View binding for the image_four_text layout, which has an icon and four text views under a
 * constraint-layout root. bind finds the views one after another and stops at the first missing
 * one, reporting it by resource name in a NullPointerException. The inflate overloads create the
 * layout and pass it through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

public final class ImageFourTextBinding {
    public final TextView actionView;

    public final TextView detailView;

    public final ImageView icon;

    public final ConstraintLayout root;

    public final TextView subtitleView;

    public final TextView titleView;

    public ImageFourTextBinding(ConstraintLayout root, ImageView icon, TextView titleView, TextView subtitleView, TextView detailView, TextView actionView) {
        this.root = root;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    public static ImageFourTextBinding bind(View rootView) {
        // id is updated before each lookup. For example, if icon6 and title_view3 are found but
        // subtitle_view7 is not, the message names subtitle_view7.
        int id = R.id.icon6;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon6);
        if (icon != null) {
            id = R.id.title_view3;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_view3);
            if (titleView != null) {
                id = R.id.subtitle_view7;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_view7);
                if (subtitleView != null) {
                    id = R.id.detail_view3;
                    TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_view3);
                    if (detailView != null) {
                        id = R.id.value_text3;
                        // The actionView field is filled from the view with id value_text3.
                        TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text3);
                        if (actionView != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new ImageFourTextBinding((ConstraintLayout) rootView, icon, titleView, subtitleView, detailView, actionView);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ImageFourTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageFourTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. The view is attached afterwards
        // if requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.image_four_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
