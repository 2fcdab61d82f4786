/*
 * The frame of AudioSessionController.emitStart while it waits for the interaction source: the
 * result it is resumed with, the resume point (label, sign bit set while re-entering) and the
 * interaction it sent.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitStartFrame extends ContinuationImpl {
    public final AudioSessionController controller;
    public Object result;
    public int label;
    public Object interaction;

    public EmitStartFrame(AudioSessionController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.emitStart(this);
    }
}
