/*
 * The frame of AudioSessionController.emitEnd while it waits for the interaction source: the
 * result it is resumed with and the resume point (label, sign bit set while re-entering).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitEndFrame extends ContinuationImpl {
    public final AudioSessionController controller;
    public Object result;
    public int label;

    public EmitEndFrame(AudioSessionController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return controller.emitEnd(this);
    }
}
