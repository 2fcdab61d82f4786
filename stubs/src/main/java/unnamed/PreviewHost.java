/*
 * Stand-in for the CameraX surface processor that draws camera frames through its renderer.
 */
package unnamed;

public final class PreviewHost {
    public final FrameRenderer renderer;

    public PreviewHost(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}
