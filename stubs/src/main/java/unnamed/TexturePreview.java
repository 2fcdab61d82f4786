/*
 * Stand-in for the CameraX TextureView preview: the surface request it serves.
 */
package unnamed;

public final class TexturePreview {
    public final SurfaceRequestState request;

    public TexturePreview(SurfaceRequestState request) {
        this.request = request;
    }
}
