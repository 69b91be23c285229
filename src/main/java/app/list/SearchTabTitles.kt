/*
 * Holds the string resource IDs for the five search tabs, in tab-index order.
 */
package app.list

import com.velviza.shangnaxue.R

object SearchTabTitles {

    val tabTitleIds = arrayOf(
        R.string.search_tab_articles,
        R.string.search_tab_schools,
        R.string.search_tab_live,
        R.string.search_tab_comments,
        R.string.search_tab_goods
    )

}
