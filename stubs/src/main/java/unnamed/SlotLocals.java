/*
 * Stand-in for the Compose runtime's map of provided composition locals under the name some bodies
 * use for what Composer.currentSlot returns; LocalMap implements it.
 */
package unnamed;

public interface SlotLocals {
}
