// Stand-in for Flutter's embedding (io.flutter.plugin.common.BasicMessageChannel).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** A named channel whose messages the codec encodes. */
public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        // An exception from the handler reaches the sender here; Flutter's channel logs it and
        // replies null.
        messenger.setMessageHandler(name, (message, binaryReply) ->
                handler.onMessage(codec.decodeMessage(message),
                        reply -> binaryReply.reply(codec.encodeMessage(reply))));
    }

    /** Answers the messages of the channel. */
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    /** Takes one reply. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
