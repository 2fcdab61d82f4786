/*
 * An image request (coil's ImageRequest): context is the context the image is loaded for. A model
 * key holds it as a value whose equality the key's ModelEqualityDelegate decides.
 */
package unnamed;

import android.content.Context;

public final class ImageRequest {
    public final Context context;

    public ImageRequest(Context context) {
        this.context = context;
    }
}
