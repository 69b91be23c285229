/*
 * A Kotlin object, so every use shares this one stateless instance.
 */
package sc

/**
 * The article views' video listener until a list sets one: it ignores the article id.
 */
object NoOpVideoListener : (String) -> Unit {
    override fun invoke(articleId: String) {
    }
}
