/*
 * View binding for the list_filter_chip layout. inflate builds the view tree and hands it to bind,
 * which looks up six required child views by id. bind returns a holder with those views and the
 * root ConstraintLayout, or throws at the first id it cannot find, so every holder that bind
 * returns has all its fields non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.velviza.shangnaxue.R;

public final class ChipFilterBinding5 {
  public final ConstraintLayout rootView;

  public final ChipGroup chipGroup;

  public final ConstraintLayout chipLayout;

  public final View chipLine;

  public final ImageView chipLeftImg;

  public final ImageView chipRightImg;

  public final TextView chipTxt;

  public ChipFilterBinding5(ConstraintLayout rootView, ChipGroup chipGroup,
      ConstraintLayout chipLayout, View chipLine,
      ImageView chipLeftImg, ImageView chipRightImg, TextView chipTxt) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipLayout = chipLayout;
    this.chipLine = chipLine;
    this.chipLeftImg = chipLeftImg;
    this.chipRightImg = chipRightImg;
    this.chipTxt = chipTxt;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChipFilterBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChipFilterBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.list_filter_chip, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The one-argument inflate passes false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipFilterBinding5 bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw, with id still naming the view that was missing.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_layout;
      ConstraintLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.chip_line;
      View chipLine = ViewBindings.findChildViewById(rootView, id);
      if (chipLine == null) {
        break missingId;
      }

      id = R.id.chip_left_img;
      ImageView chipLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (chipLeftImg == null) {
        break missingId;
      }

      id = R.id.chip_right_img;
      ImageView chipRightImg = ViewBindings.findChildViewById(rootView, id);
      if (chipRightImg == null) {
        break missingId;
      }

      id = R.id.chip_txt;
      TextView chipTxt = ViewBindings.findChildViewById(rootView, id);
      if (chipTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ChipFilterBinding5((ConstraintLayout) rootView, chipGroup, chipLayout, chipLine,
          chipLeftImg, chipRightImg, chipTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
