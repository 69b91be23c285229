/*
 * LiveCategoryPagerAdapter pages always use BY_CATEGORY_ID.
 */
package live

/**
 * How a live list pages: replays of one category, or lives whose name matches a keyword.
 */
enum class LiveLoadBy {
    BY_CATEGORY_ID,
    BY_KEYWORD
}
