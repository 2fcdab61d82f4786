package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CameraInstance;
import unnamed.CameraResult;
import unnamed.ImageAnalysisResult;
import unnamed.ImageAnalyzerStage;
import unnamed.ImagePlane;
import unnamed.ImageProperties;
import unnamed.ImageProxy;
import unnamed.LensSelector;
import unnamed.LifecycleOwner;
import unnamed.PreviewView;
import unnamed.SnapshotState;
import unnamed.TaskDispatcher;

/**
 * The camera effect of the first commit (TaskDispatcher kind 7), which no screen of the first
 * commit starts: once bound, a camera frame runs through the analysis pass to the frame state,
 * and disposing detaches the analysis and shuts its executor down.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    static ImageProxy frame(long timestamp) {
        ImageProperties info = new ImageProperties(new ImagePlane(Map.of()), timestamp, 90, null, 0);
        return new ImageProxy() {
            public int getWidth() { return 640; }
            public int getHeight() { return 480; }
            public ImageProperties getImageInfo() { return info; }
            public void close() { }
        };
    }

    @Test
    public void aBoundCameraFrameReachesTheFrameStateUntilDisposed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SnapshotState<Object> cameraState = new SnapshotState<>(null);
        SnapshotState<Object> frameState = new SnapshotState<>(null);
        LensSelector back = new LensSelector(1);
        CameraResult result = (CameraResult) new TaskDispatcher(context, new PreviewView(context), (Object) back, cameraState, frameState, (byte) 7)
                .invoke(new LifecycleOwner() { });
        shadowOf(Looper.getMainLooper()).idle();
        CameraInstance camera = (CameraInstance) cameraState.getValue();
        assertNotNull(camera);
        assertSame(back, camera.lens);
        assertSame(camera, result.preview.camera);

        ImageProxy first = frame(1000L);
        result.analysis.stage.analyze(first);
        for (int i = 0; i < 200 && frameState.getValue() == null; i++) {
            Thread.sleep(10);
        }
        ImageAnalysisResult seen = (ImageAnalysisResult) frameState.getValue();
        assertSame(first, seen.mImage);
        assertEquals(1000L, seen.getImageInfo().getTimestamp());
        assertEquals(640, seen.getWidth());

        ImageAnalyzerStage stage = result.analysis.stage;
        result.dispose();
        assertFalse(stage.state.mIsAttached);
        assertNull(result.preview.camera);
        assertTrue(result.executor.awaitTermination(2, TimeUnit.SECONDS));
        stage.analyze(frame(2000L));
        assertSame(seen, frameState.getValue());
    }
}
