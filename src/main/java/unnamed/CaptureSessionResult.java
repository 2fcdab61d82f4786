/*
 * The result of creating a camera capture session (camera2-pipe's CaptureSessionFactory.Result);
 * SuccessResult, the session's outputs once created, implements it.
 */
package unnamed;

public interface CaptureSessionResult {
}
