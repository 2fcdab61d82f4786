/*
 * Stand-in for the CameraX OpenGL renderer of camera frames: owner is set once it is initialized,
 * handler is the thread it renders on, format the input format and target the texture it reads.
 * reconfigure sets its program up again for the current format; nothing is drawn, so that is
 * recorded in programFormat and programTarget.
 */
package unnamed;

public final class FrameRenderer {
    public Object owner;
    public Object handler;
    public FrameFormat format = FrameFormat.DEFAULT;
    public Object target;
    public FrameFormat programFormat;
    public Object programTarget;

    public void reconfigure(Object target) {
        programFormat = format;
        programTarget = target;
    }
}
