/*
 * Wraps the item_detail layout: inflate builds the view tree, and bind looks up six child views by
 * id and keeps them, with the root, in final fields. bind walks the ids in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out, and that id's resource name goes
 * into a NullPointerException. A layout that loses or renames one of these ids therefore fails at
 * bind time, not later on a null field.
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

public final class ItemDetailBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView avatarImage;

  public final ImageView badgeImage;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView statusText;

  public ItemDetailBinding(final ConstraintLayout rootView,
      final ConstraintLayout contentLayout, final ImageView avatarImage,
      final ImageView badgeImage, final TextView nameText,
      final TextView priceText, final TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDetailBinding inflate(final LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemDetailBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates against parent to take its layout params, but attaches by hand. attachToParent true
    // with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailBinding bind(final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: contentLayout is
      // checked first.
      id = R.id.content_layout6;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      final ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // badgeImage comes from id icon6 and statusText from value_text3. The field names do not
      // match the id names.
      id = R.id.icon6;
      final ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text3;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.value_text3;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDetailBinding((ConstraintLayout) rootView, contentLayout, avatarImage,
          badgeImage, nameText, priceText, statusText);
    }
    // Only reached through a break, so id still holds the value set just before the failing
    // lookup. For example, a missing name_text reports that id's name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
