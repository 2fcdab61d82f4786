/*
 * An audio output a group call can play through; the UI state keeps the available ones and the
 * one in use. Every one is an AudioRoute.
 */
package unnamed;

public interface CallCommand {
}
