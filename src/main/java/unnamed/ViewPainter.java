/*
 * Painter that draws an ImageSource by scaling the canvas so that the source's own width and
 * height fill the draw area; it reports that width and height as its intrinsic size.
 */
package unnamed;

public final class ViewPainter extends Painter {
    public final ImageSource source;

    public ViewPainter(ImageSource imageSource) {
        this.source = imageSource;
    }

    @Override // unnamed.Painter
    public final long getIntrinsicSize() {
        ImageSource imageSource = this.source;
        int width = imageSource.getWidth();
        // A non-positive dimension becomes NaN, so width 100 and height 0 packs as (100, NaN),
        // with width in the high 32 bits.
        float f = width > 0 ? width : Float.NaN;
        int height = imageSource.getHeight();
        float f2 = height > 0 ? height : Float.NaN;
        long widthBits = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (widthBits << 32);
    }

    @Override // unnamed.Painter
    public final void onDraw(DrawScope drawScope) {
        ImageSource imageSource = this.source;
        int width = imageSource.getWidth();
        float scaleY = 1.0f;
        // Each scale is draw size divided by source size: a 50x20 source in a 100x100 area gives 2
        // and 5. A non-positive source dimension leaves that axis at 1.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / width : 1.0f;
        int height = imageSource.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / height;
        }
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            ((AndroidCanvas) drawContext.transform).scale(scaleX, scaleY, 0L);
            imageSource.draw(CanvasBridge.getNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            // Runs even if drawing throws, handing back the size captured before the transform.
            ContextRestorer.restore(drawContext, previousSize);
        }
    }
}
