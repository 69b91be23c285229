/*
 * Declares one operation that turns a Request2 into a Response2.
 */
package converter

import model.Request2
import model.Response2

interface Converter {

    fun convert(request: Request2): Response2
}
