/*
 * Stand-in for Compose's PointerEventPass under its obfuscated name: EventPass itself.
 */
package unnamed

typealias qf3 = EventPass
