/*
 * Stand-in for CameraX's ImageAnalysis.Analyzer: receives each analysed frame.
 */
package unnamed;

public interface ImageAnalysisAnalyzer {
    void analyze(ImageProxy image);
}
