/*
 * View binding for the activity_profile_page layout that keeps the root plus twenty-six child
 * views. These are four image views, four linear layouts, a nested constraint layout, a navigation
 * bar, a recycler view, a nested scroll view and fourteen text views. The inflate methods create
 * the layout and hand its root to bind. bind runs one lookup per view in field order, leaves its
 * labeled block at the first missing id, and then either constructs the binding from the local
 * results or throws a NullPointerException naming that id. Instances are immutable once built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velviza.shangnaxue.R;
import com.velviza.shangnaxue.base.AppNavigationBar;

public final class ProfilePageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final LinearLayout statsPanel;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout tabsPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final AppNavigationBar navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView workText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the twenty-seven references in the order given and performs no lookup or null check
   * itself. The NonNull annotations are only hints, so a direct caller must pass views from the
   * same inflated layout; bind is the path that verifies each one exists.
   */
  public ProfilePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView shareImage, @NonNull ImageView avatarImage,
      @NonNull LinearLayout infoPanel, @NonNull LinearLayout statsPanel,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout tabsPanel,
      @NonNull LinearLayout footerPanel, @NonNull AppNavigationBar navigationBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView idText,
      @NonNull TextView followText, @NonNull TextView fansText, @NonNull TextView likesText,
      @NonNull TextView workText, @NonNull TextView tagText, @NonNull TextView timeText,
      @NonNull TextView descText, @NonNull TextView priceText, @NonNull ImageView badgeImage,
      @NonNull TextView summaryText, @NonNull TextView countText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.avatarImage = avatarImage;
    this.infoPanel = infoPanel;
    this.statsPanel = statsPanel;
    this.headerLayout = headerLayout;
    this.tabsPanel = tabsPanel;
    this.footerPanel = footerPanel;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.levelText = levelText;
    this.idText = idText;
    this.followText = followText;
    this.fansText = fansText;
    this.likesText = likesText;
    this.workText = workText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.descText = descText;
    this.priceText = priceText;
    this.badgeImage = badgeImage;
    this.summaryText = summaryText;
    this.countText = countText;
    this.statusText = statusText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor. This is the view a
   * caller sets as content or adds to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, because attachToRoot is false. The explicit
    // addView below attaches the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    // Twenty-six lookups follow, each assigning id before searching so that on a break id still
    // names the view just missed.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.statsPanel;
      LinearLayout statsPanel = ViewBindings.findChildViewById(rootView, id);
      if (statsPanel == null) {
        break missingId;
      }

      // headerLayout is a second ConstraintLayout inside the root. findChildViewById is generic,
      // so if the view under this id has another type, the assignment throws ClassCastException
      // rather than breaking out.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabsPanel;
      LinearLayout tabsPanel = ViewBindings.findChildViewById(rootView, id);
      if (tabsPanel == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      // AppNavigationBar is an app view class. The view under this id must be that class or a
      // subclass of it.
      id = R.id.navigationBar;
      AppNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The list and the scroll container are both required. A layout lacking either one makes
      // bind throw instead of returning a partial binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here on the lookups are for text views, except the badge image further down.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.fansText;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.likesText;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.workText;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing. For example,
      // if both badgeImage and statusText are absent, the message names badgeImage because it is
      // checked first.
      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. Many constructor parameters share the
      // TextView type, so the argument order here must match the constructor exactly; a swap would
      // compile but bind the wrong views.
      return new ProfilePageBinding((ConstraintLayout) rootView, backImage, shareImage, avatarImage,
          infoPanel, statsPanel, headerLayout, tabsPanel, footerPanel, navigationBar, recyclerView,
          scrollView, nameText, levelText, idText, followText, fansText, likesText, workText,
          tagText, timeText, descText, priceText, badgeImage, summaryText, countText, statusText);
    }
    // The thrown message combines the fixed prefix with the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
