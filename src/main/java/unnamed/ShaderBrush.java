/*
 * Lets subclasses supply a shader for a given size while applyTo caches it, rebuilding on a size
 * change and dropping it for an empty size. Color, shader and alpha are written only when they
 * differ from the draw context's current values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
  public ShaderHolder shader;
  // packed NaN width and height: no size yet
  public long lastSize = 9205357640488583168L;

  public abstract Shader createShader(long j);

  @Override // unnamed.Brush
  public final void applyTo(float alpha, long size, DrawContext drawContext) {
    ShaderHolder shaderHolder;
    ShaderHolder shaderHolder2 = this.shader;
    // e.g. a repeat call with the same size and a cached holder skips createShader entirely.
    if (shaderHolder2 == null || !Size.isEqual(this.lastSize, size)) {
      if (Size.isEmpty(size)) {
        this.shader = null;
        this.lastSize = 9205357640488583168L;
        shaderHolder = null;
      } else {
        shaderHolder = this.shader;
        if (shaderHolder == null) {
          // One holder is kept across sizes; only its value is replaced.
          shaderHolder = new ShaderHolder((byte) 24, false);
          this.shader = shaderHolder;
        }
        shaderHolder.value = createShader(size);
        this.shader = shaderHolder;
        this.lastSize = size;
      }
      shaderHolder2 = shaderHolder;
    }
    long colorValues = drawContext.getColor();
    long j = ColorValues.UNSPECIFIED;
    if (!ColorUtils.isEqual(colorValues, j)) {
      drawContext.setColor(j);
    }
    if (!StringsEq.isEqual((Shader) drawContext.shader, shaderHolder2 != null ? (Shader) shaderHolder2.value : null)) {
      drawContext.setShader(shaderHolder2 != null ? (Shader) shaderHolder2.value : null);
    }
    // Paint alpha is 0-255, so 255 compares as 1.0 and 128 as about 0.502; only an exact match
    // skips setAlpha.
    if (((Paint) drawContext.paint).getAlpha() / 255.0f == alpha) {
      return;
    }
    drawContext.setAlpha(alpha);
  }
}
