/*
 * Immutable value holding the executor for camera work and the handler for scheduling, both
 * required non-null, with equality and hashing over the pair.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Executor for camera work and handler for scheduling. */
public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
        if (cameraExecutor == null) {
            ErrorUtils.throwWithMessage("Null cameraExecutor");
            // If the helper ever returned, throw null would still raise NullPointerException, so a
            // null field is never stored.
            throw null;
        }
        this.cameraExecutor = cameraExecutor;
        if (schedulerHandler == null) {
            ErrorUtils.throwWithMessage("Null schedulerHandler");
            throw null;
        }
        this.schedulerHandler = schedulerHandler;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraThreadConfig) {
            CameraThreadConfig that = (CameraThreadConfig) o;
            // Equality is delegated to the executor and handler themselves, matching the field
            // hashes combined in hashCode.
            if (cameraExecutor.equals(that.cameraExecutor) && schedulerHandler.equals(that.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The executor hash is mixed and multiplied before the XOR with the handler hash, so
        // swapping the two values generally changes the result.
        int h = (cameraExecutor.hashCode() ^ 0xf4243) * 1000003;
        return schedulerHandler.hashCode() ^ h;
    }

    @Override
    public String toString() {
        return "CameraThreadConfig{cameraExecutor=" + cameraExecutor + ", schedulerHandler=" + schedulerHandler + "}";
    }
}
