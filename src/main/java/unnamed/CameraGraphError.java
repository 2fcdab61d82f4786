/*
 * Camera event named GRAPH_ERROR that carries the numeric camera error and whether a retry will
 * follow; toString shows the error through CameraErrors.describe.
 */
package unnamed;

public final class CameraGraphError extends CameraEvent {
   public final int cameraError;
   public final boolean willAttemptRetry;

   public CameraGraphError(int cameraError, boolean willAttemptRetry) {
      super("GRAPH_ERROR");
      this.cameraError = cameraError;
      this.willAttemptRetry = willAttemptRetry;
   }

   @Override
   public final String toString() {
      return this.name + "(cameraError=" + CameraErrors.describe(this.cameraError) + ", willAttemptRetry=" + this.willAttemptRetry + ')';
   }
}
