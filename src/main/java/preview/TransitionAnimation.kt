/*
 * Describes a general Compose transition to animation tooling, passing through the transition, the
 * set of states given by the caller and its optional label.
 */
package preview

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class TransitionAnimation(
    transition: Transition<Any>,
    transitionStates: Set<Any>,
    name: String?,
) : ComposeAnimation {
    override val type: ComposeAnimationType = ComposeAnimationType.TRANSITION_ANIMATION

    override val animationObject: Transition<Any> = transition

    override val states: Set<Any> = transitionStates

    override val label: String? = name
}
