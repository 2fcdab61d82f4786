/*
 * Stand-in for the Compose draw context together with its paint: the canvas and size a scope
 * draws with, its transform, and the paint's color, shader and alpha.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class DrawContext {
    /** The android.graphics.Paint drawn with. */
    public final Object paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The paint's android.graphics.Shader, or null. */
    public Object shader;
    /** Transforms the canvas (an AndroidCanvas). */
    public final Object transform = new AndroidCanvas(this);
    private long color = Colors.black;
    private DrawCanvas canvas;
    private long size;

    public DrawContext() {
    }

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /** The packed color (ARGB in the high 32 bits for sRGB). */
    public long getColor() {
        return color;
    }

    /** Sets the color; an sRGB color (color space bits 0) also goes to the paint as ARGB. */
    public void setColor(long color) {
        this.color = color;
        if ((color & 63L) == 0) {
            ((Paint) paint).setColor((int) (color >>> 32));
        }
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        ((Paint) paint).setShader(shader);
    }

    /** Sets the paint's alpha from 0 to 1. */
    public void setAlpha(float alpha) {
        ((Paint) paint).setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    /** The packed size (width in the high 32 bits, height in the low 32, as float bits). */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
