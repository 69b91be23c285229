/*
 * View binding for the divided_item layout. inflate creates the view tree, and bind looks up six
 * required children by ID. A missing child makes bind fail, naming the first missing ID; otherwise
 * it wraps the children and the root in a new instance whose fields are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

public final class DividedItemBinding {
   public final ConstraintLayout rootView;

   public final View top;

   public final View bottom;

   public final TextView title;

   public final TextView text;

   public final TextView text2;

   public final TextView text3;

   public DividedItemBinding(ConstraintLayout rootView, View top,
       View bottom, TextView title, TextView text,
       TextView text2, TextView text3) {
     this.rootView = rootView;
     this.top = top;
     this.bottom = bottom;
     this.title = title;
     this.text = text;
     this.text2 = text2;
     this.text3 = text3;
   }

   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static DividedItemBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static DividedItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Always inflates with attachToParent false and adds the root by hand afterwards; when
     // attachToParent is true, parent must not be null or addView throws.
     View root = inflater.inflate(R.layout.divided_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static DividedItemBinding bind(View rootView) {
     int id;
     // Each lookup writes its ID to id before checking, so a break leaves id on the first missing
     // view in this order, and the exception names that resource.
     missingId: {
       id = R.id.top;
       View top = ViewBindings.findChildViewById(rootView, id);
       if (top == null) {
         break missingId;
       }

       id = R.id.bottom;
       View bottom = ViewBindings.findChildViewById(rootView, id);
       if (bottom == null) {
         break missingId;
       }

       // The title field is filled from the view with ID title2, and text3 below comes from
       // value_text3.
       id = R.id.title2;
       TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       id = R.id.text;
       TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text == null) {
         break missingId;
       }

       id = R.id.text2;
       TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text2 == null) {
         break missingId;
       }

       id = R.id.value_text3;
       TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text3 == null) {
         break missingId;
       }

       // The root must be a ConstraintLayout or this cast throws ClassCastException instead of the
       // missing-view exception.
       return new DividedItemBinding((ConstraintLayout) rootView, top, bottom, title, text, text2,
           text3);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
