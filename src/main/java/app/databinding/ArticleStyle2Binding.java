/*
 * Wraps one inflated article row and gives direct access to its five child views. Both inflate
 * methods end in bind, which looks each view up by id in a fixed order and fails on the first one
 * that is absent. A binding therefore exists only when every view was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviza.shangnaxue.R;

/**
 * Binds the article_style2 layout: title, browse count, summary, picture and like count of an article row.
 */
public final class ArticleStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView subtitleView;

  /**
   * Private: bind is the only caller, after every lookup has succeeded.
   */
  private ArticleStyle2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView titleView, @NonNull TextView detailView, @NonNull ImageView ivImg, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.titleView = titleView;
    this.detailView = detailView;
    this.ivImg = ivImg;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.article_style2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was absent.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ArticleStyle2Binding((ConstraintLayout) rootView, tvTitle, titleView, detailView, ivImg, subtitleView);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
