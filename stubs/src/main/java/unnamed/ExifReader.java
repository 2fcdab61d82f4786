/*
 * Stand-in for the AndroidX ExifInterface: reads a picture's EXIF tags from a stream through the
 * platform's ExifInterface.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    public final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The tag's value as an int, or fallback when the tag is missing or not a number. */
    public int readInt(int fallback, String tag) {
        return exif.getAttributeInt(tag, fallback);
    }
}
