package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View references for an item with top and bottom views and four text views.
 */
public final class DividedItemBinding {
   public final ConstraintLayout rootView;

   public final View top;

   public final View dividerBottom;

   public final TextView titleText;

   public final TextView actionText;

   public final TextView subtitleText;

   public final TextView valueText;

   public DividedItemBinding(ConstraintLayout rootView, View top,
       View dividerBottom, TextView titleText, TextView actionText,
       TextView subtitleText, TextView valueText) {
     this.rootView = rootView;
     this.top = top;
     this.dividerBottom = dividerBottom;
     this.titleText = titleText;
     this.actionText = actionText;
     this.subtitleText = subtitleText;
     this.valueText = valueText;
   }

   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static DividedItemBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static DividedItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Attaching is done by addView below rather than by inflate, so root stays the inflated item
     // and can be cast in bind.
     View root = inflater.inflate(2131558566, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Requires a ConstraintLayout root. Throws a NullPointerException naming the first of the six
    * ids not found.
    */
   public static DividedItemBinding bind(View rootView) {
     int id;
     missingId: {
       id = 2131361893;
       // top and bottom are plain Views, so any widget type is accepted for them.
       View top = ViewBindings.findChildViewById(rootView, id);
       if (top == null) {
         break missingId;
       }

       id = 2131361899;
       View dividerBottom = ViewBindings.findChildViewById(rootView, id);
       if (dividerBottom == null) {
         break missingId;
       }

       id = 2131362762;
       TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = 2131362847;
       TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (actionText == null) {
         break missingId;
       }

       id = 2131362959;
       TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }

       id = 2131363016;
       TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (valueText == null) {
         break missingId;
       }

       return new DividedItemBinding((ConstraintLayout) rootView, top, dividerBottom, titleText, actionText, subtitleText,
           valueText);
     }
     // Reached only through a break, so id is the lookup that failed.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
