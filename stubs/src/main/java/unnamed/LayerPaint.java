/*
 * Stand-in for the Compose AndroidPaint: an Android paint set from Compose values (alpha 0 to 1,
 * a blend mode by its Compose index, which follows Android's BlendMode order, and a color filter).
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class LayerPaint {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    public void setBlendMode(int blendMode) {
        nativePaint.setBlendMode(BlendMode.values()[blendMode]);
    }

    public void setColorFilter(TintFilter filter) {
        nativePaint.setColorFilter(filter != null ? filter.nativeFilter : null);
    }
}
