/*
 * Concatenates cityName, adName and snippet with no separators into one address string.
 */
package app.ui2

import com.amap.api.services.core.PoiItem

fun PoiItem.toAddressString() = cityName + adName + snippet
