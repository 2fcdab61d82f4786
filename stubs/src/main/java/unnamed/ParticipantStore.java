/*
 * Stand-in for the CameraX camera-pipe object that asks whether a camera's frame rates reach above
 * 30 fps; it only owns that question.
 */
package unnamed;

public final class ParticipantStore {
}
