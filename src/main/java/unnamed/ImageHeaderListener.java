/*
 * Sets up the decoding of a picture the user picked, once its size is known: the picture is
 * sampled down by a power of two until its longer side fits in 2048 pixels, and decoded in sRGB.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public static final int MAX_SIDE = 2048;

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int sample = 1;
        while (Math.max(size.getWidth(), size.getHeight()) / sample > MAX_SIDE) {
            sample *= 2;
        }
        decoder.setTargetSampleSize(sample);
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
    }
}
