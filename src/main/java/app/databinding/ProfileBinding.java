/*
 * Abstract data-binding base holding eleven views of a profile layout: a root ConstraintLayout, a
 * divider View, two ImageViews and seven TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

  public final TextView profileActions;

  public final ImageView profileAvatar;

  public final TextView profileCategory;

  public final TextView profileComment;

  public final View profileDiv;

  public final TextView profileName;

  public final TextView profileNumber;

  public final TextView profileTag;

  public final TextView profileTitle;

  public final ImageView profileTitleImg;

  public final ConstraintLayout root;

  /**
   * Arguments bind by position, not field order: constraintLayout becomes root and view2 becomes
   * profileDiv. After that come the avatar, title image, name, title, category, comment, number,
   * tag and actions. Seven TextViews sit in a row, so swapping two compiles silently.
   */
  public ProfileBinding(Object obj, View view, int i10, ConstraintLayout constraintLayout,
      View view2, ImageView profileAvatar, ImageView profileTitleImg, TextView profileName,
      TextView profileTitle, TextView profileCategory, TextView profileComment,
      TextView profileNumber, TextView profileTag, TextView profileActions) {
      super(obj, view, i10);
      this.root = constraintLayout;
      this.profileDiv = view2;
      this.profileAvatar = profileAvatar;
      this.profileTitleImg = profileTitleImg;
      this.profileName = profileName;
      this.profileTitle = profileTitle;
      this.profileCategory = profileCategory;
      this.profileComment = profileComment;
      this.profileNumber = profileNumber;
      this.profileTag = profileTag;
      this.profileActions = profileActions;
  }
}
