/*
 * Picks one of three fixed view-type numbers for an article row.
 */
package app.article.type

import com.velviza.shangnaxue.data.entity.Article

/**
 * The row style of an article in a list: videos and lives (content types 2 and 3) show as a
 * cover card, type-2 articles as a large picture, every other one as text beside a picture. The
 * numbers are view types, kept apart from the ad (1) and load-more rows.
 */
object ArticleTypeResolver {
    fun style1() = 11

    fun style2() = 12

    fun style3() = 13

    fun getViewType(article: Article): Int = when {
        // Checked first, so an article with type 2 and content type 3 still gets 13, not 12.
        article.contentType == 2 || article.contentType == 3 -> style3()
        article.type == 2 -> style2()
        else -> style1()
    }
}
