/*
 * Helpers for image results: resolve turns a loaded image (a Drawable or a Bitmap) into a Drawable
 * for the context's resources; unreachable fails a `when` that matched no branch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun resolve(image: Any, context: Context): Drawable = when (image) {
    is Drawable -> image
    is Bitmap -> BitmapDrawable(context.resources, image)
    else -> throw IllegalArgumentException("Not an image: $image")
}

fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
