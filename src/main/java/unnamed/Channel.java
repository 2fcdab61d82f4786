/*
 * A coroutine channel as its select clauses see it (kotlinx.coroutines' buffered channel): sender
 * is the handler for elements that were sent but never delivered, null when there is none. The
 * elements go through queue, a kotlinx channel.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

public class Channel {
    public final Action sender;
    /** The kotlinx channel holding the elements (a rendezvous one unless built with a capacity). */
    public kotlinx.coroutines.channels.Channel<Object> queue = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /** A channel of the given capacity and overflow (null means SUSPEND); onUndelivered may be null. */
    public Channel(int capacity, BufferOverflow overflow, Action onUndelivered) {
        this(onUndelivered);
        this.queue = ChannelKt.Channel(capacity, overflow != null ? overflow : BufferOverflow.SUSPEND,
                onUndelivered == null ? null : element -> {
                    onUndelivered.invoke(element);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Sends element, suspending while the channel is full: Unit, or the suspension marker. */
    public Object send(Continuation continuation, Object element) {
        return queue.send(element, continuation);
    }

    /** Closes the channel: receivers get the elements already sent, then a closed result. */
    public boolean close() {
        return queue.close(null);
    }

    /**
     * Receives the next element without throwing on close. Returns the element (a
     * ChannelResult.Closed once the channel is closed) when it is ready; otherwise the suspension
     * marker, and the continuation is later resumed with a ChannelResult boxing the same. The
     * continuation is typed Object so that Kotlin state machines can pass themselves: Kotlin reads
     * a Java method ending in a Continuation as a suspend function.
     */
    public Object receiveCatching(Object caller) {
        Continuation continuation = (Continuation) caller;
        Continuation<Object> boxing = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    Throwable error = ((Result.Failure) result).exception;
                    if (queue.isClosedForReceive()) {
                        continuation.resumeWith(new ChannelResult(closed(error)));
                    } else {
                        continuation.resumeWith(result);
                    }
                    return;
                }
                continuation.resumeWith(new ChannelResult(result));
            }
        };
        try {
            return queue.receive(boxing);
        } catch (RuntimeException error) {
            if (queue.isClosedForReceive()) {
                return closed(error);
            }
            throw error;
        }
    }

    /** The next element if one is waiting, else ChannelResult.FAILED (or a Closed once closed). */
    public Object tryReceive() {
        Object element;
        try {
            element = queue.poll();
        } catch (RuntimeException error) {
            return closed(error);
        }
        if (element != null) {
            return element;
        }
        return queue.isClosedForReceive() ? closed(null) : ChannelResult.FAILED;
    }

    private static ChannelResult.Closed closed(Throwable error) {
        return new ChannelResult.Closed(error instanceof ClosedReceiveChannelException ? null : error);
    }

    public Channel(Action sender) {
        this.sender = sender;
    }
}
