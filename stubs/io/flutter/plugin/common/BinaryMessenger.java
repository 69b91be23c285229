// Stand-in for Flutter's embedding (io.flutter.plugin.common.BinaryMessenger).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Sends binary messages on named channels and takes them in through one handler a channel. */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Takes the messages of one channel. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /** Takes the reply to one message; null when there is none. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
