/*
 * Registers Compose transitions with preview tooling, each one at most once. trackTransition
 * records a transition's current and target state, and trackVisibility records whether a
 * visibility transition starts from Enter or Exit, then calls onSeek. Each new animation is added
 * to its public set and passed to onTrack, which subclasses override. A repeat call for the same
 * transition returns early and logs only when debug is on.
 */
package preview

import android.util.Log
import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation

open class AnimationClock(
    val setAnimationsTimeCallback: () -> Unit
) {
    var debug: Boolean = false
    private val tag: String = "PreviewAnimationClock"

    val transitionAnimations = HashSet<TransitionAnimation>()

    val visibilityAnimations = HashSet<AnimatedVisibilityAnimation>()

    private data class TransitionState(val current: Any, val target: Any)

    /**
     * Keyed by transition. The stored states are the ones seen at first tracking, and this class
     * never refreshes them.
     */
    private val transitionStates = HashMap<Transition<Any>, TransitionState>()
    private val transitionLock = Any()

    private fun EnterExit.toVisibilityPair() =
        if (this == EnterExit.ENTER) Pair(false, true) else Pair(true, false)

    private val visibilityStates = HashMap<Transition<Any>, EnterExit>()
    private val visibilityLock = Any()

    fun trackVisibility(parent: Transition<Any>, onSeek: () -> Unit) {
        // The check and the insert share one lock, so two concurrent calls for the same transition
        // register it only once.
        synchronized(visibilityLock) {
            if (visibilityStates.containsKey(parent)) {
                if (debug) Log.d(tag, "AnimatedVisibility transition $parent is already being tracked")
                return
            }
            // A currently visible transition starts from EXIT, a hidden one from ENTER.
            visibilityStates[parent] = if (parent.currentState as Boolean) EnterExit.EXIT else EnterExit.ENTER
        }

        if (debug) Log.d(tag, "AnimatedVisibility transition $parent is now tracked")

        val animation = AnimationFactory.visibilityAnimation(parent)
        // The stored Enter or Exit is turned into a pair of booleans, which is passed with 0L to e
        // before onSeek runs.
        val (targetState, currentState) = visibilityStates[parent]!!.toVisibilityPair()
        parent.e(targetState, currentState, 0L)
        onSeek()

        visibilityAnimations.add(animation)
        onTrack(animation)
    }

    fun trackTransition(transition: Transition<Any>) {
        synchronized(transitionLock) {
            if (transitionStates.containsKey(transition)) {
                if (debug) Log.d(tag, "Transition $transition is already being tracked")
                return
            }
            transitionStates[transition] = TransitionState(transition.currentState, transition.targetState)
        }

        if (debug) Log.d(tag, "Transition $transition is now tracked")

        // The transition is not registered yet, registering now.
        val animation = AnimationFactory.transitionAnimation(transition)

        transitionAnimations.add(animation)
        onTrack(animation)
    }

    open fun onTrack(animation: ComposeAnimation) {
    }
}
