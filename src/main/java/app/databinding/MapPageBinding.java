/*
 * View binding for the activity_map_page layout that holds the root, a map view and four text
 * views. bind checks five ids in a fixed order and stops at the first one missing from the root's
 * subtree. inflate only inflates the layout and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.velviza.shangnaxue.R;

public final class MapPageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView tvEnrollmentArea;

  public MapPageBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
      @NonNull TextView titleText, @NonNull TextView addressText,
      @NonNull TextView distanceText, @NonNull TextView tvEnrollmentArea) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.titleText = titleText;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.tvEnrollmentArea = tvEnrollmentArea;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching. If attachToParent is true,
    // the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_map_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // The map view is looked up first. A missing map is therefore reported before any missing
      // text view.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The field titleText is filled from the id mapTitleText.
      id = R.id.mapTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvEnrollmentArea;
      TextView tvEnrollmentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollmentArea == null) {
        break missingId;
      }

      // The five local views are all non-null here. Their order must match the constructor
      // parameters, and four of them share the TextView type, so swapping two would compile but
      // bind the wrong views.
      return new MapPageBinding((ConstraintLayout) rootView, mapView, titleText, addressText,
          distanceText, tvEnrollmentArea);
    }
    // For example, if only tvEnrollmentArea is missing, four lookups succeed, id holds
    // R.id.tvEnrollmentArea and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
