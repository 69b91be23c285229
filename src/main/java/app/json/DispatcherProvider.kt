/*
 * Returns the dispatcher object produced by i1_2.b() on each call.
 */
package app.json

import cg.i1_2
import cg.k0_2

class DispatcherProvider {

    fun getDispatcher(): k0_2 {
        return i1_2.b()
    }
}
