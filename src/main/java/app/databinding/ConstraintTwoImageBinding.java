/*
 * View binding for the constraint_two_image layout, which has a constraint-layout root and two
 * image views. bind looks both views up by id and throws with the name of the first one missing.
 * The inflate overloads build the layout and hand the result to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

public final class ConstraintTwoImageBinding {
   public final ImageView firstImage;

   public final ImageView secondImage;

   public final ConstraintLayout root;

   public ConstraintTwoImageBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage) {
      this.root = root;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   public static ConstraintTwoImageBinding bind(View rootView) {
      // id always names the lookup in progress. So if image is found but icon is not, the
      // exception names icon.
      int id = R.id.image;
      ImageView firstImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image);
      if (firstImage != null) {
         id = R.id.icon;
         ImageView secondImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.icon);
         if (secondImage != null) {
            // The root cast needs the layout's root to be a ConstraintLayout; any other root class
            // throws ClassCastException.
            return new ConstraintTwoImageBinding((ConstraintLayout)rootView, firstImage, secondImage);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ConstraintTwoImageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ConstraintTwoImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params, but the view is not attached here. It is added below
      // only on request, so parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.constraint_two_image, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }
}
