/*
 * Declares an element that receives ContextUpdate values through update.
 */
package app.context

interface ContextElement : n0.f_2.c_2  {
    fun update(context: ContextUpdate)
}
