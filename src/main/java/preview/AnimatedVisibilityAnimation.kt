/*
 * Describes an AnimatedVisibility transition to Compose animation tooling, exposing the transition
 * itself, its optional label and exactly two states, Enter and Exit.
 */
package preview

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class AnimatedVisibilityAnimation(
    parent: Transition<Any>,
    name: String?
) : ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.ANIMATED_VISIBILITY

    override val animationObject: Transition<Any> = parent

    override val states: Set<EnterExit> = setOf(EnterExit.ENTER, EnterExit.EXIT)

    override val label: String? = name
}
