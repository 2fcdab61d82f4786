/*
 * The local camera for a group call, through camera2: start opens the front or back camera on
 * its own thread and hands every captured image to its video source as a frame, so the track
 * (which also feeds the preview sink) carries the camera. release closes everything, and a later
 * start opens the camera again. Camera errors and disconnects go to callback with a reason.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import java.util.Collections;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * Each start builds the video source and track only if release has cleared them, starts a camera
 * thread and an image reader, sets running, then asks camera2 to open the chosen camera. Opened
 * takes it from there: it keeps the device, builds a session on the reader's surface and starts a
 * repeating request, and onImage passes each image on as a frame. The volatile running flag and
 * the object's monitor tie these together: release clears the flag under the same lock the
 * callbacks take, so a camera or session that arrives after release is closed, not stored.
 */
public final class CameraCapture {
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 720;

    public final Context context;
    public final PeerConnectionFactory factory;
    public final FrameSink preview;
    public final boolean screencast;
    public final MediaCallback callback;
    public VideoSource source;
    public VideoTrack track;
    public boolean frontFacing = true;
    private volatile boolean running;
    private HandlerThread thread;
    private ImageReader reader;
    private CameraDevice device;
    private CameraCaptureSession session;

    public CameraCapture(Context context, PeerConnectionFactory factory, FrameSink preview, boolean screencast,
            MediaCallback callback) {
        this.context = context;
        this.factory = factory;
        this.preview = preview;
        this.screencast = screencast;
        this.callback = callback;
    }

    /**
     * Opens the camera facing the requested way (any camera when there is none such). Returns
     * false when there is no camera or it cannot be opened; later failures go to callback.
     */
    public final boolean start(boolean front) {
        // A second start while running keeps the open camera, whatever front asks for.
        if (running) {
            return true;
        }
        CameraManager manager = context.getSystemService(CameraManager.class);
        String chosen = null;
        boolean chosenFront = front;
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                boolean isFront = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
                // Precedence makes this chosen == null || (isFront == front && chosenFront !=
                // front): the first id is taken, then replaced only by a camera facing the wanted
                // way. With ids [back, front] and front true, back is taken first, then front
                // replaces it.
                if (chosen == null || isFront == front && chosenFront != front) {
                    chosen = id;
                    chosenFront = isFront;
                }
            }
            if (chosen == null) {
                return false;
            }
            // After release, source is null, so a later start builds a new source and track.
            if (source == null) {
                source = factory.createVideoSource(screencast);
                track = factory.createVideoTrack("camera0", source);
                track.addSink(preview);
            }
            // All camera callbacks and images arrive through this thread's handler.
            thread = new HandlerThread("group-camera");
            thread.start();
            Handler handler = new Handler(thread.getLooper());
            // A YUV_420_888 reader holding at most two images; onImage closes each image at once
            // so the reader never runs out.
            reader = ImageReader.newInstance(WIDTH, HEIGHT, ImageFormat.YUV_420_888, 2);
            reader.setOnImageAvailableListener(this::onImage, handler);
            // Set before openCamera so onOpened, which drops the camera when running is false,
            // keeps it.
            running = true;
            source.getCapturerObserver().onCapturerStarted(true);
            manager.openCamera(chosen, new Opened(handler), handler);
            // Only reached when openCamera did not throw; on failure frontFacing keeps its old
            // value.
            frontFacing = chosenFront;
            return true;
        } catch (CameraAccessException | RuntimeException e) {
            // Frees whatever this attempt had already built (thread, reader, source, track).
            release();
            return false;
        }
    }

    public final boolean isRunning() {
        return running;
    }

    /** The size frames are captured at: WIDTH x HEIGHT while running, null while stopped. */
    public final Size getCaptureSize() {
        // The size is the fixed reader size, not one read back from the camera.
        return running ? new Size(WIDTH, HEIGHT) : null;
    }

    /** Stops capture and frees the camera, track and source; safe to call more than once. */
    public final synchronized void release() {
        // Cleared first, so a frame or camera callback that runs during or after release stops at
        // its running check.
        running = false;
        if (session != null) {
            session.close();
            session = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
        if (source != null) {
            // The observer hears that capture stopped before the track and source are disposed.
            source.getCapturerObserver().onCapturerStopped();
        }
        if (track != null) {
            track.removeSink(preview);
            track.dispose();
            track = null;
        }
        if (source != null) {
            source.dispose();
            source = null;
        }
    }

    private synchronized void onImage(ImageReader imageReader) {
        Image image = imageReader.acquireLatestImage();
        if (image == null) {
            return;
        }
        // Only width, height and timestamp go into the frame, so the image can be closed right
        // away.
        VideoFrame frame = new VideoFrame(image.getWidth(), image.getHeight(), image.getTimestamp());
        image.close();
        VideoSource target = source;
        // source is read once into target, and release runs under the same lock, so a frame never
        // reaches a disposed source.
        if (running && target != null) {
            target.getCapturerObserver().onFrameCaptured(frame);
        }
    }

    /** Starts a repeating capture into the reader once the camera is open. */
    private final class Opened extends CameraDevice.StateCallback {
        final Handler handler;

        Opened(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            synchronized (CameraCapture.this) {
                // The camera opened after release or a failed start; it is closed instead of being
                // kept in device.
                if (!running) {
                    camera.close();
                    return;
                }
                device = camera;
                try {
                    camera.createCaptureSession(Collections.singletonList(reader.getSurface()),
                            new CameraCaptureSession.StateCallback() {
                                @Override
                                public void onConfigured(CameraCaptureSession captureSession) {
                                    synchronized (CameraCapture.this) {
                                        // Same check for the session, in case release ran while it
                                        // was being configured.
                                        if (!running) {
                                            captureSession.close();
                                            return;
                                        }
                                        session = captureSession;
                                        try {
                                            // A record-template request aimed at the reader only,
                                            // repeated on the camera thread until the session
                                            // closes.
                                            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                                            request.addTarget(reader.getSurface());
                                            captureSession.setRepeatingRequest(request.build(), null, handler);
                                        } catch (CameraAccessException | RuntimeException e) {
                                            callback.invoke("capture failed");
                                        }
                                    }
                                }

                                @Override
                                public void onConfigureFailed(CameraCaptureSession captureSession) {
                                    callback.invoke("configure failed");
                                }
                            }, handler);
                } catch (CameraAccessException | RuntimeException e) {
                    callback.invoke("session failed");
                }
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // The device is closed here but running and the fields are left as they are; the owner
            // gets the reason and decides whether to release.
            camera.close();
            callback.invoke("disconnected");
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            // The camera2 error code is appended to the reason, for example "error 2".
            callback.invoke("error " + error);
        }
    }
}
