/*
 * The media side of a group call as its controller sees it: whether the camera is sending.
 */
package unnamed

interface MediaEngine {
    fun isCameraEnabled(): Boolean
}
