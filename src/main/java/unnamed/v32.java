/*
 * An image request (coil's ImageRequest): a is the context the image is loaded for.
 */
package unnamed;

import android.content.Context;

public final class v32 {
    public final Context a;

    public v32(Context a) {
        this.a = a;
    }
}
