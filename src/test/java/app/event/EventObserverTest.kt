/*
 * Checks that EventObserver hands each Event's content to observers at most once.
 */
package app.event

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventObserverTest {

    @Test
    fun eachEventIsDeliveredOnceEvenToAnObserverThatComesBack() {
        val messages = MutableLiveData<Event<String>>()
        val shown = mutableListOf<String>()
        val first = EventObserver<String> { shown += it }
        messages.observeForever(first)

        messages.value = Event("saved")
        // A screen that observes again (after a rotation) gets the last value but not the message.
        messages.removeObserver(first)
        // The new observer receives the current 'saved' event on registration but skips it, since
        // the first observer already took it; Event(null) after that reaches no one.
        messages.observeForever(EventObserver { shown += it })
        messages.value = Event(null)
        messages.value = Event("deleted")

        assertEquals(listOf("saved", "deleted"), shown)
    }
}
