/*
 * Wraps the item_stats layout: inflate builds it, and bind finds seven child views by id and
 * returns them with the ConstraintLayout root as final fields. The field names differ from the ids
 * they come from, so bind is the place to check which view each field holds. bind stops at the
 * first id it cannot find and throws with that id's resource name, and no binding is created in
 * that case.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.velviza.shangnaxue.R;

public final class ItemStatsBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by R.id.top; it is typed only as View, so any view with that id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView count;

    public ItemStatsBinding(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull TextView label, @NonNull TextView remark, @NonNull TextView name,
            @NonNull TextView status, @NonNull TextView priceText, @NonNull TextView count) {
        this.root = root;
        this.divider = divider;
        this.label = label;
        this.remark = remark;
        this.name = name;
        this.status = status;
        this.priceText = priceText;
        this.count = count;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; if attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one first stores its id in id, so if R.id.label11
        // is missing the block breaks with id equal to R.id.label11 and the later views are never
        // searched.
        missingId: {
            id = R.id.top;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The label field comes from R.id.icon5, and the view there must be a TextView, or the
            // cast throws ClassCastException.
            id = R.id.icon5;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.label11;
            TextView remark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.info_text_m;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.text;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            return new ItemStatsBinding((ConstraintLayout) rootView, divider, label, remark, name,
                    status, priceText, count);
        }
        // getResourceName gives the full package:type/name form, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
