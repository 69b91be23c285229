/*
 * Holds typed references to 14 views for a concrete binding to supply: three ChipGroups, an
 * EditText, an ImageView, a NestedScrollView and eight TextViews. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores each view in the field of the same
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class TagFormBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup categoryChips;
  @NonNull
  public final ChipGroup filterChips;
  @NonNull
  public final ChipGroup tagChips;
  @NonNull
  public final EditText clearText;
  @NonNull
  public final ImageView clearIcon;
  @NonNull
  public final NestedScrollView topicsScrollView;
  @NonNull
  public final TextView categoryHintText;
  @NonNull
  public final TextView cityText;
  @NonNull
  public final TextView enterDetailText;
  @NonNull
  public final TextView priceRangeText;
  @NonNull
  public final TextView timeRangeText;
  @NonNull
  public final TextView totalTopicsText;
  @NonNull
  public final TextView resetText;
  @NonNull
  public final TextView confirmText;

  /**
   * The three ChipGroups come first and the TextViews last; with eight TextView parameters in a
   * row, a caller that swaps two still compiles but fills the wrong fields.
   */
  public TagFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup categoryChips, ChipGroup filterChips, ChipGroup tagChips, EditText clearText,
      ImageView clearIcon, NestedScrollView topicsScrollView, TextView categoryHintText,
      TextView cityText, TextView enterDetailText, TextView priceRangeText,
      TextView timeRangeText, TextView totalTopicsText, TextView resetText,
      TextView confirmText) {
    // Forwarded unchanged; the views below are stored with no lookup or null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryChips = categoryChips;
    this.filterChips = filterChips;
    this.tagChips = tagChips;
    this.clearText = clearText;
    this.clearIcon = clearIcon;
    this.topicsScrollView = topicsScrollView;
    this.categoryHintText = categoryHintText;
    this.cityText = cityText;
    this.enterDetailText = enterDetailText;
    this.priceRangeText = priceRangeText;
    this.timeRangeText = timeRangeText;
    this.totalTopicsText = totalTopicsText;
    this.resetText = resetText;
    this.confirmText = confirmText;
  }

}
