/*
 * Abstract subclass of r_2; A, B, C and y must be overridden, D does nothing.
 */
package eg

import hg.e0_2

abstract class a0_2 : hg.r_2() {
    abstract fun A(): Any?

    abstract fun B(node: n_2<*>)

    abstract fun C(op: hg.r_2.b_2?): e0_2?

    open fun D() {}

    abstract fun y()
}
