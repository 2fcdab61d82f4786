/*
 * Stand-in for CameraX's SettableImageProxy: wraps a frame, reporting the given image info and
 * the given size (the frame's own size when none is given), and the crop rectangle set on it
 * (null: none).
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class ImageAnalysisResult implements ImageProxy {
    public final Object mLock = new Object();
    public final ImageProxy mImage;
    public final ImageProperties mImageInfo;
    public final int mWidth;
    public final int mHeight;
    public Rect mCropRect;

    public ImageAnalysisResult(ImageProxy image, Size resolution, ImageProperties imageInfo) {
        this.mImage = image;
        this.mImageInfo = imageInfo;
        if (resolution == null) {
            this.mWidth = image.getWidth();
            this.mHeight = image.getHeight();
        } else {
            this.mWidth = resolution.getWidth();
            this.mHeight = resolution.getHeight();
        }
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public ImageProperties getImageInfo() {
        return mImageInfo;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return mImage.getPlanes();
    }

    @Override
    public void close() {
        mImage.close();
    }
}
