/*
 * Stand-in for the AndroidX mutable scatter set under the name a room's peer slots use; it adds
 * nothing to MutablePackedSet.
 */
package unnamed;

public class SlotMap extends MutablePackedSet {
}
