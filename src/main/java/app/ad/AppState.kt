/*
 * Holds one app-wide mutable string, empty until something sets it.
 */
package app.ad

object  AppState {
    var currentState: String = ""
}
