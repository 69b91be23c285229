/*
 * Compose modifier element that can attach itself to an AttachTarget.
 */
package app.coroutine.holder

import androidx.compose.ui.Modifier

internal interface ContextElementBinder : Modifier.Element {
    fun attachTo(target: AttachTarget)
}
