/*
 * Flattens a backend comment into the display fields of one card.
 */
package app.comment

import com.velviza.shangnaxue.data.entity.Comment

/**
 * A comment as the question card shows it: the school's picture and name beside the comment text,
 * its date and reply count. Pinned comments are highlighted.
 */
data class CommentItem(
    val id: String,
    val schoolId: String?,
    val title: String?,
    val coverUrl: String?,
    val author: String?,
    val date: String?,
    val countText: String,
    val highlighted: Boolean
) {
    companion object {
        /**
         * schoolId falls back to the comment's objectId when schoolInfo is null; a null reply
         * count becomes an empty string, and only isTop equal to 1 sets highlighted.
         */
        fun from(comment: Comment) = CommentItem(
            comment.commentId, comment.schoolInfo?.id ?: comment.objectId, comment.content,
            comment.schoolInfo?.schoolPic, comment.schoolInfo?.name, comment.createTime,
            comment.commentReliesNum?.toString() ?: "", comment.isTop == 1
        )
    }
}
