/*
 * Exercises the Pigeon bindings without the app's activities. Each test starts a bare engine from
 * a FlutterEngineGroup and registers a host API on its messenger with HostSnxApi.setup. It then
 * sends encoded messages on the channel names Dart would use. The host implementations are
 * java.lang.reflect.Proxy instances, so a test supplies only the methods it needs. Replies come
 * back as maps holding "result" or "error". The last test works in the other direction: it
 * installs a handler in Dart's place and calls the Dart-bound FlutterSnxApi from the host.
 */
package com.velviza.shangnaxue.flutter.data

import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PigeonTest {
    /**
     * Argument lists of the editChild calls the proxy receives, in arrival order; JUnit builds a
     * new instance per test, so this starts empty each time.
     */
    private val calls = mutableListOf<List<Any?>>()

    /** Answers getCurrentUser and records editChild, as FlutterApiHandler does for the app. */
    private val hostApi = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(Pigeon.HostSnxApi::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getCurrentUser" -> Pigeon.User.Builder().setUserId("7").setOpenid("o7")
                .setUserName("Ann").setAvatar("a.png").setStageId(3L).build()
            "editChild" -> calls.add(args.toList()).let { null }
            else -> null
        }
    } as Pigeon.HostSnxApi

    /**
     * A new engine group and engine for each call gives every test a messenger no other test
     * shares. The entrypoint is "main" in the bundle path found by the Flutter loader, with the
     * initial route "/".
     */
    private fun engineMessenger() = FlutterEngineGroup(RuntimeEnvironment.getApplication())
        .createAndRunEngine(
            RuntimeEnvironment.getApplication(),
            DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main"),
            "/"
        ).dartExecutor.binaryMessenger

    /**
     * As in the activity test, the cast assumes the reply arrived during send; no reply leaves
     * null and fails the cast.
     */
    private fun call(channel: BasicMessageChannel<Any>, args: List<Any?>): Map<*, *> {
        var reply: Any? = null
        channel.send(ArrayList(args)) { reply = it }
        return reply as Map<*, *>
    }

    @Test
    fun theHostApiAnswersMessagesSentOnTheEngineMessenger() {
        val messenger = engineMessenger()
        // setup registers the HostSnxApi channel handlers on this messenger, so it must run before
        // any of the sends below.
        Pigeon.HostSnxApi.setup(messenger, hostApi)
        val codec = Pigeon.HostSnxApi.getCodec()

        val user = call(BasicMessageChannel(messenger, "dev.flutter.pigeon.HostSnxApi.getCurrentUser", codec), emptyList())["result"] as Pigeon.User
        assertEquals(listOf("7", "Ann", 3L), listOf(user.userId, user.userName, user.stageId))

        // Dart sends a small birthday as an int; the host API takes it as a Long.
        val edit = call(
            BasicMessageChannel(messenger, "dev.flutter.pigeon.HostSnxApi.editChild", codec),
            listOf("c1", "Bo", "m", 1_500_000_000, "No.1", "G3", "b.png")
        )
        // A "result" key means the call succeeded rather than producing an "error" entry, even
        // though editChild's value is not checked.
        assertEquals(true, edit.containsKey("result"))
        // single() fails unless exactly one call was recorded; the fourth argument, sent as the
        // Int 1_500_000_000, arrives as 1_500_000_000L.
        assertEquals(listOf("c1", "Bo", "m", 1_500_000_000L, "No.1", "G3", "b.png"), calls.single())
    }

    @Test
    fun aFailingHostMethodAnswersWithAnError() {
        val messenger = engineMessenger()
        // This proxy throws for every method, so whichever channel is sent on, the call fails
        // inside the host implementation.
        val failing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Pigeon.HostSnxApi::class.java)) { _, _, _ ->
            throw IllegalStateException("no school")
        } as Pigeon.HostSnxApi
        Pigeon.HostSnxApi.setup(messenger, failing)
        val reply = call(BasicMessageChannel(messenger, "dev.flutter.pigeon.HostSnxApi.getSchoolId", Pigeon.HostSnxApi.getCodec()), emptyList())
        // Going by this assertion, the error map's "code" is the simple class name of the thrown
        // exception.
        assertEquals("IllegalStateException", (reply["error"] as Map<*, *>)["code"])
    }

    @Test
    fun flutterApiCallsReachTheHandlerSetOnTheMessenger() {
        val messenger = engineMessenger()
        val received = mutableListOf<Any?>()
        // This handler stands in for Dart: it records each decoded message and replies null so the
        // host's callback runs.
        BasicMessageChannel(messenger, "dev.flutter.pigeon.FlutterSnxApi.distanceNotify", Pigeon.FlutterSnxApi.getCodec())
            .setMessageHandler { message, reply -> received.add(message); reply.reply(null) }
        var answered = false
        // The arguments go out as one list in parameter order, and the trailing lambda runs once
        // the handler's reply comes back.
        Pigeon.FlutterSnxApi(messenger).distanceNotify("101", 2.5) { answered = true }
        // The single message is the argument list itself, hence a list holding one list.
        assertEquals(listOf(listOf("101", 2.5)), received)
        assertEquals(true, answered)
    }
}
