/*
 * sc4 is the name some Kotlin state machines use for SuspendLambda, their base class.
 */
package unnamed

typealias sc4 = SuspendLambda
