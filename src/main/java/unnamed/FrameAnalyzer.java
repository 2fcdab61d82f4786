/*
 * Hands camera frames to the screen: while the camera is bound (captures), each frame is stored in
 * frameState, one at a time (busy drops frames that come while one is being stored).
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class FrameAnalyzer implements Action {
    public final AtomicBoolean busy;
    public final AtomicBoolean captures;
    public final LifecycleOwner owner;
    public final Context context;
    public final MutableState frameState;

    public FrameAnalyzer(AtomicBoolean busy, AtomicBoolean captures, LifecycleOwner owner, Context context, MutableState frameState) {
        this.busy = busy;
        this.captures = captures;
        this.owner = owner;
        this.context = context;
        this.frameState = frameState;
    }

    @Override
    public Object invoke(Object frame) {
        if (captures.get() && busy.compareAndSet(false, true)) {
            try {
                frameState.setValue(frame);
            } finally {
                busy.set(false);
            }
        }
        return Unit.INSTANCE;
    }
}
