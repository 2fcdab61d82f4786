/*
 * Stand-in for WebRTC's MediaConstraints: the (here always empty) constraints passed when creating
 * sources, offers and answers.
 */
package org.webrtc;

public class MediaConstraints {
}
