/*
 * View binding for the single_text layout, which has one text view (id text_view32) under a
 * constraint-layout root. bind fails with that id's resource name if the view is absent, and the
 * inflate overloads create the layout and bind it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

public final class SingleTextBinding {
    public final ConstraintLayout root;

    public final TextView textView;

    public SingleTextBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static SingleTextBinding bind(View rootView) {
        // With a single lookup there is no running id variable, so the same id is passed directly
        // to getResourceName below.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view32);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.text_view32);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new SingleTextBinding((ConstraintLayout) rootView, textView);
    }

    public static SingleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached. attachToParent adds it
        // below, which requires a non-null parent.
        View view = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
