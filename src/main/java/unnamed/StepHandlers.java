/*
 * The step a multi-step flow shows now, with the two effects that run while it is shown (suspend
 * blocks of scope and continuation); both restart when the step changes.
 */
package unnamed;

public final class StepHandlers {
    public final StepKey key;
    public final Screen firstEffect;
    public final Screen secondEffect;

    public StepHandlers(StepKey key, Screen firstEffect, Screen secondEffect) {
        this.key = key;
        this.firstEffect = firstEffect;
        this.secondEffect = secondEffect;
    }
}
