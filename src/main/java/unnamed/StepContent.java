/*
 * Shows one step of a multi-step flow; onFinished is the content shown when the flow is done.
 */
package unnamed;

public interface StepContent {
    void render(StepKey key, ComposableContent onFinished, Composer composer, int changed);
}
