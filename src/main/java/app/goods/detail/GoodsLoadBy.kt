/*
 * Selects which endpoint and parameters the goods list request uses.
 */
package app.goods.detail

enum class GoodsLoadBy {
    BY_CATEGORY_ID,
    BY_BRAND_ID,
    BY_KEYWORD
}
