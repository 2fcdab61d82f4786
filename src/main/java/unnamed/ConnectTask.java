/*
 * Keeps ConnectionManager's signaling socket up: opens one through the client's connector, reports
 * "connected" once its first frame is auth_ok and hands each message to the listener as JSON; when
 * it ends, "disconnected" and a new try after 1, 2, 4, 8, then 15 s.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ConnectTask extends SuspendLambda implements Screen {
    private static final long[] RETRY_DELAYS_MS = {1_000L, 2_000L, 4_000L, 8_000L, 15_000L};
    /** Queued after the last frame of a socket, so the loop learns that the socket ended. */
    private static final Object CLOSED = new Object();

    public final ConnectionManager manager;
    public final ApiClient apiClient;
    /** 0: open a socket, 1: a frame (or CLOSED) has arrived, 2: the retry delay is over. */
    private int label;
    private int failures;
    private boolean authenticated;
    /** Frames of the current socket not yet handled, and the continuation waiting for the next. */
    private final ArrayDeque<Object> frames = new ArrayDeque<>();
    private Continuation<Object> waiting;
    /** Counts opened sockets; a frame from an earlier socket is dropped. */
    private int generation;
    private MessageSocket socket;

    public ConnectTask(ConnectionManager manager, ApiClient apiClient, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.apiClient = apiClient;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ConnectTask(manager, apiClient, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (result instanceof Result.Failure) {
            // Cancelled while waiting (disconnect cancels the job): the socket goes with the task.
            closeSocket();
        }
        ResultHolder.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            if (label == 0) {
                open();
                label = 1;
                result = nextFrame();
                if (result == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                // After disconnect cancelled this task, a late frame must not touch the manager,
                // which may already run a new connection.
                JobKt.ensureActive(getContext());
                if (result == CLOSED) {
                    closeSocket();
                    manager.sessionReady = false;
                    manager.state.setValue("disconnected");
                    label = 2;
                    long wait = RETRY_DELAYS_MS[Math.min(failures, RETRY_DELAYS_MS.length - 1)];
                    failures++;
                    if (DelayKt.delay(wait, this) == suspended) {
                        return suspended;
                    }
                } else {
                    onFrame((String) result);
                    result = nextFrame();
                    if (result == suspended) {
                        return suspended;
                    }
                }
            } else {
                label = 0;
            }
        }
    }

    private void open() {
        int opened;
        synchronized (frames) {
            frames.clear();
            opened = ++generation;
        }
        authenticated = false;
        manager.state.setValue("connecting");
        MessageSocket current = apiClient.connector.open(text -> {
            deliver(opened, text);
            return Unit.INSTANCE;
        }, () -> {
            deliver(opened, CLOSED);
            return Unit.INSTANCE;
        });
        socket = current;
        manager.socket = current;
    }

    /** Called from the socket's thread: resumes the waiting loop, or queues the frame. */
    private void deliver(int fromSocket, Object frame) {
        Continuation<Object> resume;
        synchronized (frames) {
            if (fromSocket != generation) {
                return;
            }
            resume = waiting;
            waiting = null;
            if (resume == null) {
                frames.add(frame);
            }
        }
        if (resume != null) {
            resume.resumeWith(frame);
        }
    }

    /** The next queued frame, or COROUTINE_SUSPENDED after registering this task to be resumed. */
    private Object nextFrame() {
        synchronized (frames) {
            if (!frames.isEmpty()) {
                return frames.poll();
            }
            waiting = this;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    private void onFrame(String text) {
        pc2 message;
        try {
            message = (pc2) toElement(Json.Default.parseToJsonElement(text));
        } catch (RuntimeException notAnObject) {
            return;
        }
        if (!authenticated) {
            ac2 type = (ac2) message.get("type");
            if (!(type instanceof tc2) || !"auth_ok".equals(((tc2) type).a())) {
                // The first frame of a session must be auth_ok; anything else ends this socket.
                socket.close();
                return;
            }
            authenticated = true;
            failures = 0;
            manager.sessionReady = true;
            manager.state.setValue("connected");
        }
        manager.listener.invoke(message);
    }

    private void closeSocket() {
        MessageSocket current = socket;
        socket = null;
        if (current != null) {
            current.close();
            if (manager.socket == current) {
                manager.socket = null;
            }
        }
    }

    /** The app's JSON value (pc2, nb2, jc2 or mc2) for a parsed kotlinx JSON element. */
    private static ac2 toElement(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, ac2> content = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), toElement(entry.getValue()));
            }
            return new pc2(content);
        }
        if (element instanceof JsonArray) {
            List<ac2> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                items.add(toElement(item));
            }
            return new nb2(items);
        }
        if (element instanceof JsonNull) {
            return mc2.INSTANCE;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        return new jc2(primitive.getContent(), primitive.isString());
    }
}
