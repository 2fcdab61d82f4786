/*
 * Stand-in for CameraX's ImageAnalysisAbstractAnalyzer settings that each analysis pass reads:
 * whether the use case is still attached, whether output images are rotated, and the target
 * rotation in degrees.
 */
package unnamed;

public class AnalyzerState {
    public volatile boolean mIsAttached = true;
    public volatile boolean mOutputImageRotationEnabled;
    public volatile int mTargetRotation;
}
