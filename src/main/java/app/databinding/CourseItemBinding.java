/*
 * View binding for the item_course layout, holding a divider View, an ImageView and four TextViews
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which fills the
 * holder or throws NullPointerException naming the first required view it did not find.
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

public final class CourseItemBinding {
  public final ConstraintLayout rootView;

  public final View courseItemDiv;

  public final ImageView courseItemImg;

  public final TextView courseItemTitle;

  public final TextView courseItemSubtitle;

  public final TextView courseItemPrice;

  public final TextView courseItemCount;

  public CourseItemBinding(ConstraintLayout rootView, View courseItemDiv,
      ImageView courseItemImg, TextView courseItemTitle,
      TextView courseItemSubtitle, TextView courseItemPrice,
      TextView courseItemCount) {
    this.rootView = rootView;
    this.courseItemDiv = courseItemDiv;
    this.courseItemImg = courseItemImg;
    this.courseItemTitle = courseItemTitle;
    this.courseItemSubtitle = courseItemSubtitle;
    this.courseItemPrice = courseItemPrice;
    this.courseItemCount = courseItemCount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CourseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    // If this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CourseItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookups run in a fixed order, so if both course_item_div and course_item_count are missing,
    // only course_item_div is reported, because the block is left at the first break.
    missingId: {
      id = R.id.course_item_div;
      View courseItemDiv = ViewBindings.findChildViewById(rootView, id);
      if (courseItemDiv == null) {
        break missingId;
      }

      id = R.id.course_item_img;
      ImageView courseItemImg = ViewBindings.findChildViewById(rootView, id);
      if (courseItemImg == null) {
        break missingId;
      }

      id = R.id.course_item_title;
      TextView courseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseItemTitle == null) {
        break missingId;
      }

      id = R.id.course_item_subtitle;
      TextView courseItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (courseItemSubtitle == null) {
        break missingId;
      }

      id = R.id.course_item_price;
      TextView courseItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseItemPrice == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all six views were found.
      id = R.id.course_item_count;
      TextView courseItemCount = ViewBindings.findChildViewById(rootView, id);
      if (courseItemCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new CourseItemBinding((ConstraintLayout) rootView, courseItemDiv, courseItemImg,
          courseItemTitle, courseItemSubtitle, courseItemPrice, courseItemCount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
