/*
 * View binding for the four_image layout, which has four image views and a caption text view under
 * a constraint-layout root. bind looks the views up in a fixed order, and each lookup runs only if
 * the one before it found a view. id follows the current lookup, so a missing view is reported by
 * its resource name. The inflate overloads build the layout and return bind's result.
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

public final class FourImageBinding {
    public final TextView captionView;

    public final ImageView imageFour;

    public final ImageView imageOne;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final ConstraintLayout root;

    public FourImageBinding(ConstraintLayout root, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, TextView captionView) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.captionView = captionView;
    }

    public static FourImageBinding bind(View rootView) {
        // For example, if image_one and image_two exist but image_three does not, id is
        // image_three when the nesting falls through. The exception then names image_three, and
        // image_four and caption_view are never looked up.
        int id = R.id.image_one;
        ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_one);
        if (imageOne != null) {
            id = R.id.image_two;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_two);
            if (imageTwo != null) {
                id = R.id.image_three;
                ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_three);
                if (imageThree != null) {
                    id = R.id.image_four;
                    ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_four);
                    if (imageFour != null) {
                        id = R.id.caption_view;
                        TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.caption_view);
                        if (captionView != null) {
                            // Casting the root requires it to be a ConstraintLayout; a root of
                            // another class throws ClassCastException.
                            return new FourImageBinding((ConstraintLayout) rootView, imageOne, imageTwo, imageThree, imageFour, captionView);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FourImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FourImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the view the parent's layout params. It
        // is added to parent only when attachToParent is true, and that case needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.four_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
