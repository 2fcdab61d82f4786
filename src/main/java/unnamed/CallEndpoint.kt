/*
 * CallSession's name for an audio route of a call; it is the AudioEndpoint the rest of the app
 * uses, with the same kinds.
 */
package unnamed

typealias CallEndpoint = AudioEndpoint
