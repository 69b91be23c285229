/*
 * Modifier element pairing a wrapper key with a value of type T.
 */
package app.coroutine.holder

import androidx.compose.ui.Modifier

internal interface KeyedContextElement<T> : Modifier.Element {
    val key: DefaultFactoryWrapper<T>
    val value: T
}
