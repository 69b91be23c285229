/*
 * Holds the fully qualified class name of the comment collection view model.
 */
package app.comment;

public final class CommentCollectionViewModelName {
    public static String className(){
        return "com.velviza.shangnaxue.ui.comment.MyCommentCollectionViewModel";
    }
}
