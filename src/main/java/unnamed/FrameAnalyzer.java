/*
 * Reads a QR code from the camera frames: while the camera is bound (captures), each frame's
 * luminance (its Y plane) is decoded, and the first code found ends the analysis (terminated) and
 * puts its text into frameState for the screen. A frame without a readable code is dropped.
 */
package unnamed;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class FrameAnalyzer implements Action {
    public final AtomicBoolean terminated;
    public final AtomicBoolean captures;
    public final LifecycleOwner owner;
    public final Context context;
    public final MutableState frameState;

    public FrameAnalyzer(AtomicBoolean terminated, AtomicBoolean captures, LifecycleOwner owner, Context context, MutableState frameState) {
        this.terminated = terminated;
        this.captures = captures;
        this.owner = owner;
        this.context = context;
        this.frameState = frameState;
    }

    @Override
    public Object invoke(Object frame) {
        ImageProxy image = (ImageProxy) frame;
        try {
            if (captures.get() && !terminated.get()) {
                ImageProxy.PlaneProxy luma = image.getPlanes()[0];
                ByteBuffer buffer = luma.getBuffer();
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data);
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, luma.getRowStride(), image.getHeight(), 0, 0,
                        image.getWidth(), image.getHeight(), false);
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
                if (terminated.compareAndSet(false, true)) {
                    frameState.setValue(text);
                }
            }
        } catch (ReaderException noCode) {
            // No code in this frame: the next one is tried.
        } finally {
            image.close();
        }
        return Unit.INSTANCE;
    }
}
