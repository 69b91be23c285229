// Stand-in for Flutter's embedding (io.flutter.embedding.engine.dart.DartExecutor).
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Runs a Dart entrypoint and carries the engine's messages: a message sent on a channel goes to
 * the handler set for that channel, and its reply comes back to the sender.
 */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private DartEntrypoint entrypoint;
    private String initialRoute;
    private boolean detached;

    /**
     * Only records the entrypoint and route; Flutter's executor starts running the Dart code.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, String initialRoute) {
        this.entrypoint = entrypoint;
        this.initialRoute = initialRoute;
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    /** Hands the message to the channel's handler; with none, the reply is null. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // Here a message loops back to the handler set on this side for the channel; in Flutter,
        // send goes to Dart, and setMessageHandler takes what Dart sends.
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        if (message != null) {
            message.rewind();
        }
        handler.onMessage(message, reply -> {
            if (callback != null) {
                if (reply != null) {
                    reply.rewind();
                }
                callback.reply(reply);
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (detached) {
            throw new IllegalStateException("The engine is destroyed");
        }
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void onDetachedFromJNI() {
        if (detached) {
            throw new IllegalStateException("The engine is already destroyed");
        }
        detached = true;
        handlers.clear();
    }

    /** A Dart function in a bundle. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
