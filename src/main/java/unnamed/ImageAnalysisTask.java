/*
 * Runs one analysis pass for a camera frame. It checks that the analyzer state is still attached,
 * then builds image properties from the source frame's metadata and the state's rotation settings.
 * It wraps the output image with those properties, hands the result to the analyzer and then
 * completes the callback. The source proxy supplies only metadata; the output proxy is the image
 * the analyzer receives.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageAnalysisTask implements Runnable {
    public final AnalyzerState mAnalyzerState;
    public final ImageAnalysisAnalyzer mAnalyzer;
    public final DeferredCompleter mCallback;
    public final Rect mCropRect;
    public final Matrix mOutputMatrix;
    public final ImageProxy mOutputProxy;
    public final ImageProxy mSourceImageProxy;

    public ImageAnalysisTask(AnalyzerState analyzerState, ImageProxy imageProxy2, Matrix matrix, ImageProxy imageProxy3, Rect rect, ImageAnalysisAnalyzer imageAnalysisAnalyzer, DeferredCompleter deferredCompleter) {
        this.mAnalyzerState = analyzerState;
        this.mSourceImageProxy = imageProxy2;
        this.mOutputMatrix = matrix;
        this.mOutputProxy = imageProxy3;
        this.mCropRect = rect;
        this.mAnalyzer = imageAnalysisAnalyzer;
        this.mCallback = deferredCompleter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnalyzerState analyzerState = this.mAnalyzerState;
        ImageProxy imageProxy2 = this.mSourceImageProxy;
        Matrix matrix = this.mOutputMatrix;
        ImageProxy imageProxy3 = this.mOutputProxy;
        Rect rect = this.mCropRect;
        ImageAnalysisAnalyzer imageAnalysisAnalyzer = this.mAnalyzer;
        DeferredCompleter deferredCompleter = this.mCallback;
        // A detached state fails the completer with CameraException and returns before any result
        // is built or the analyzer is called.
        if (!analyzerState.mIsAttached) {
            deferredCompleter.setException(new CameraException("ImageAnalysis is detached"));
            return;
        }
        ImagePlane imagePlane = imageProxy2.getImageInfo().getImagePlane();
        long timestamp = imageProxy2.getImageInfo().getTimestamp();
        // When output image rotation is enabled the reported rotation is 0; otherwise the state's
        // target rotation, such as 90, passes through unchanged.
        int rotation = analyzerState.mOutputImageRotationEnabled ? 0 : analyzerState.mTargetRotation;
        int flashState = imageProxy2.getImageInfo().getFlashState();
        ImageProperties imageProperties = new ImageProperties(imagePlane, timestamp, rotation, matrix, flashState);
        ImageAnalysisResult imageAnalysisResult = new ImageAnalysisResult(imageProxy3, null, imageProperties);
        if (!rect.isEmpty()) {
            Rect rect2 = new Rect(rect);
            if (!rect2.intersect(0, 0, imageAnalysisResult.mWidth, imageAnalysisResult.mHeight)) {
                rect2.setEmpty();
            }
            synchronized (imageAnalysisResult.mLock) {
                imageAnalysisResult.mCropRect = rect2;
            }
        }
        // analyze runs synchronously on this thread, and the completer is set only after it
        // returns, so an exception thrown by analyze leaves the completer unset by this method.
        imageAnalysisAnalyzer.analyze(imageAnalysisResult);
        deferredCompleter.set(null);
    }
}
