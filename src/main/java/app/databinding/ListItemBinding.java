/*
 * View binding for the item_term layout: bind finds a header ConstraintLayout, an ImageView, a
 * RecyclerView and a TextView by id and wraps them with the root, throwing at the first one
 * absent. RecyclerPanelBinding maps header, logo and title_txt too, but its list uses the id
 * recycler_view where this one uses rv.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;

public final class ListItemBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout header;

  public final ImageView logo;

  public final RecyclerView rv;

  public final TextView titleTxt;

  public ListItemBinding(ConstraintLayout rootView, ConstraintLayout header,
      ImageView logo, RecyclerView rv, TextView titleTxt) {
    this.rootView = rootView;
    this.header = header;
    this.logo = logo;
    this.rv = rv;
    this.titleTxt = titleTxt;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.item_term, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A missing id breaks out of this block to the throw below; the order header, logo, rv,
    // title_txt decides which id is named when several are absent.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemBinding((ConstraintLayout) rootView, header, logo, rv, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
