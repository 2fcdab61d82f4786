/*
 * Stand-in for Compose's PointerEvent under its obfuscated name: FlowWrapperEvent itself.
 */
package unnamed

typealias pf3 = FlowWrapperEvent
