/*
 * Links nodes that each hold two optional predicates into a chain through next, and reports
 * whether any node's predicate accepts an event. A missing predicate never matches.
 */
package filter

import app.coroutine.holder.ContextElementBinder
import app.coroutine.holder.DefaultFactoryWrapper
import holder.HolderScope
import app.coroutine.holder.KeyedContextElement

internal class FilterNode<T : FilterEvent>(
    private val firstFilter: ((FilterEvent) -> Boolean)?,
    private val secondFilter: ((FilterEvent) -> Boolean)?,
    override val key: DefaultFactoryWrapper<FilterNode<T>>,
) : ContextElementBinder, KeyedContextElement<FilterNode<T>> {

    var next: FilterNode<T>? = null

    override val value: FilterNode<T>
        get() = this

    override fun attachTo(scope: HolderScope) {
        // next stays null until this runs, so before that matches checks only this node.
        next = scope.resolve(key)
    }

    fun matches(event: T): Boolean {
        // The second predicates of the whole chain are all tried before any first predicate.
        return matchesSecond(event) || matchesFirst(event)
    }

    private fun matchesFirst(event: T): Boolean {
        return firstFilter?.invoke(event) == true || next?.matchesFirst(event) == true
    }

    private fun matchesSecond(event: T): Boolean {
        return next?.matchesSecond(event) == true || secondFilter?.invoke(event) ?: false
    }

}
