/*
 * Stand-in for the Compose runtime's remember observer: a remembered value that wants to hear when
 * it leaves the composition; the runtime collects such values when their slots are removed.
 */
package unnamed;

public interface Remembered {
}
