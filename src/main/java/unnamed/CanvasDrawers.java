/*
 * Drawings of the call screen, picked by kind, each run with the draw scope: 11 the backdrop
 * without video (a dark vertical gradient, drawn as one line per pixel row), 12 the ring that
 * pulses around the avatar while a call is being set up (a circle of line segments whose radius
 * grows over each 1.5 s and starts again).
 */
package unnamed;

import android.os.SystemClock;

public final class CanvasDrawers implements ValueFunction {
    private static final long TOP_COLOR = 0xFF1C2541L;
    private static final long BOTTOM_COLOR = 0xFF0B132BL;

    public final byte kind;

    public CanvasDrawers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        switch (kind) {
            case 11:
                for (int y = 0; y < (int) height; y++) {
                    long color = Draw.color(mix(TOP_COLOR, BOTTOM_COLOR, height <= 1.0f ? 0.0f : y / (height - 1.0f)));
                    scope.drawLine(color, point(0.0f, y + 0.5f), point(width, y + 0.5f), 1.0f, 0);
                }
                break;
            case 12: {
                float phase = (SystemClock.uptimeMillis() % 1500L) / 1500.0f;
                float radius = Math.min(width, height) / 2.0f * (0.6f + 0.4f * phase);
                long color = ColorValues.withAlpha(0.25f * (1.0f - phase), ColorValues.WHITE);
                float cx = width / 2.0f;
                float cy = height / 2.0f;
                int segments = 48;
                for (int i = 0; i < segments; i++) {
                    double a0 = 2.0 * Math.PI * i / segments;
                    double a1 = 2.0 * Math.PI * (i + 1) / segments;
                    scope.drawLine(color, point(cx + radius * (float) Math.cos(a0), cy + radius * (float) Math.sin(a0)),
                            point(cx + radius * (float) Math.cos(a1), cy + radius * (float) Math.sin(a1)), scope.toPx(3.0f), 1);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown drawing kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static long point(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The ARGB color at t between from (0) and to (1), channel by channel. */
    private static long mix(long from, long to, float t) {
        long mixed = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            long a = (from >> shift) & 0xff;
            long b = (to >> shift) & 0xff;
            mixed |= (Math.round(a + (b - a) * t) & 0xffL) << shift;
        }
        return mixed;
    }
}
