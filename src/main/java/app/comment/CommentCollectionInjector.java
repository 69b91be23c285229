/*
 * Hilt injection contract for the comment collection fragment's dependencies.
 */
package app.comment;

import com.velviza.shangnaxue.ui.comment.MyCommentCollectionFragment;

public interface CommentCollectionInjector {

    void inject(MyCommentCollectionFragment fragment);
}
