/*
 * Binds the item header layout with view binding rather than data binding. inflate creates the
 * layout without attaching it, adds it to the parent when asked, and hands the root to bind. bind
 * looks up each required child by id in a fixed order, wraps the header section with
 * ContentBinding.bind, and builds the binding from the found views, throwing with the resource
 * name of the first id it can't find.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velviza.shangnaxue.R;

public final class ItemHeaderBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentBinding headerSection;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  public ItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentBinding headerSection, @NonNull Group contentGroup,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.contentGroup = contentGroup;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view stores its id and breaks out of this block, so only the first missing id,
    // in lookup order header_section, content_group, iconView, titleView, is reported.
    missingId: {
      View headerSection;
      headerSection = ViewBindings.findChildViewById(rootView, R.id.header_section);
      if (headerSection == null) {
        id = R.id.header_section;
        break missingId;
      }
      ContentBinding binding_headerSection = ContentBinding.bind(headerSection);

      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.content_group);
      if (contentGroup == null) {
        id = R.id.content_group;
        break missingId;
      }

      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);
      if (iconView == null) {
        id = R.id.iconView;
        break missingId;
      }

      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        id = R.id.titleView;
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemHeaderBinding((ConstraintLayout) rootView, binding_headerSection, contentGroup,
          iconView, titleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
