/*
 * Inflates or wraps the image_item2 layout and exposes its ConstraintLayout root and one
 * ImageView; both inflate overloads end in bind, which looks the image up by id and throws if it
 * is absent.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.velviza.shangnaxue.R;

public final class ImageItemBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    public ImageItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false so that it can supply layout
        // params, and attaching is done by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.image_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding2 bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so that, after a break, it names the view that was not
        // found.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ImageItemBinding2((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
