/*
 * Wraps one deferred action that classId picks from thirteen cases, and every case casts the
 * stored objects to the types it needs. The cases cover: forwarding a packet, releasing a surface
 * and its texture, emitting events, clearing a session's event and timer, and cancelling two
 * coroutine scopes. They also cover: running a task then counting down a latch, running a runnable
 * under a thread-local flag, handing frames or latches to WebRTC helpers, and applying a config
 * unless disposed. A mismatch between classId and the stored objects' types fails with
 * ClassCastException when run is called.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public final class SwitchRunnable implements Runnable {
    /**
     * Values 0 to 11 select the explicit cases; any other value falls through to the config case.
     */
    public final byte classId;
    public final Object secondary;
    public final Object primary;

    /**
     * The first argument becomes primary and the second secondary, the reverse of the field
     * declaration order.
     */
    public SwitchRunnable(Object obj, Object obj2, byte b) {
        this.classId = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void run() {
        int i = this.classId;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                Packet packet = (Packet) obj2;
                ((Forwarder) obj).forward(packet);
                return;
            case 1:
                Surface surface = (Surface) obj2;
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                // The surface is released before the texture it was created over.
                surface.release();
                surfaceTexture.release();
                return;
            case 2:
                ((EventSink) obj2).emit((Event) obj);
                return;
            case 3:
                Holder holder = (Holder) obj2;
                ((Pipeline) holder.target).eventQueue.emit((Event) obj);
                return;
            case 4:
                ((Listener) ((AtomicReference) obj).get()).accept(new EventWrapper((EventWrapperSource) obj2));
                return;
            case 5:
                Session session = (Session) obj2;
                Event event = (Event) obj;
                Event event2 = session.currentEvent;
                // The event references are cleared only when the session still holds the same
                // event instance (reference equality), so a newer event set in the meantime
                // survives. The timer below is cancelled and nulled whatever the outcome.
                if (event2 != null && event2 == event) {
                    session.currentEvent = null;
                    session.pendingEvent = null;
                }
                Cancellable cancellable = session.timer;
                if (cancellable != null) {
                    cancellable.cancel();
                    session.timer = null;
                }
                return;
            case 6:
                DataHolder dataHolder = (DataHolder) obj2;
                DataHolder dataHolder2 = (DataHolder) obj;
                Coroutines.cancel((CoroutineScope) dataHolder.scope, null);
                Coroutines.cancel((CoroutineScope) dataHolder2.scope, null);
                return;
            case 7:
                Task task = (Task) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                try {
                    task.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 8:
                ExecutorScope executorScope = (ExecutorScope) obj2;
                Runnable runnable = (Runnable) obj;
                ThreadLocal threadLocal = executorScope.threadLocal;
                // The flag is set to TRUE only while the runnable executes. Removing it in finally
                // clears it even on an exception, so the next job on a reused thread does not see
                // it.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            case 9:
                VideoFileRenderer.renderFrameOnRenderThread((VideoFileRenderer) obj2, (VideoFrame) obj);
                return;
            case 10:
                VideoFileRenderer.releaseOnRenderThread((VideoFileRenderer) obj2, (CountDownLatch) obj);
                return;
            case 11:
                VideoSource.deliverFrame((VideoSource) obj2, (VideoFrame) obj);
                return;
            default:
                CompositionDisposer compositionDisposer = (CompositionDisposer) obj2;
                Config2 config2 = (Config2) obj;
                // Once the disposer is disposed, the config is neither stored nor applied.
                if (!compositionDisposer.disposed) {
                    compositionDisposer.registry = config2;
                    config2.apply(compositionDisposer);
                    return;
                }
                return;
        }
    }
}
