/*
 * Encodes a picture for upload: DEFAULT gives JPEG at quality 90.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class ImageEncoder {
    /**
     * Bitmap.compress takes quality from 0 to 100 for lossy formats such as JPEG.
     */
    public static final ImageEncoder DEFAULT = new ImageEncoder(Bitmap.CompressFormat.JPEG, 90);

    public final Bitmap.CompressFormat format;
    public final int quality;

    public ImageEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    public byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // compress writes into the in-memory stream and returns false when the bitmap cannot be
        // encoded. That result is turned into an IllegalStateException rather than returning a
        // partial or empty array.
        if (!bitmap.compress(format, quality, out)) {
            throw new IllegalStateException("Bitmap could not be encoded");
        }
        return out.toByteArray();
    }
}
