package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Root layout with four images and a caption, each required.
 */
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
        // The lookups stop at the first missing child; id then names it in the exception.
        int id = 2131362238;
        ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, 2131362238);
        if (imageOne != null) {
            id = 2131362241;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, 2131362241);
            if (imageTwo != null) {
                id = 2131362258;
                ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, 2131362258);
                if (imageThree != null) {
                    id = 2131362283;
                    ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, 2131362283);
                    if (imageFour != null) {
                        id = 2131362821;
                        TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, 2131362821);
                        if (captionView != null) {
                            // The root is cast only after all five children are found.
                            return new FourImageBinding((ConstraintLayout) rootView, imageOne, imageTwo, imageThree, imageFour, captionView);
                        }
                    }
                }
            }
        }

        // Message uses the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FourImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FourImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation; attaching only happens when attachToParent is true, which needs a
        // non-null parent.
        View view = inflater.inflate(2131558577, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
