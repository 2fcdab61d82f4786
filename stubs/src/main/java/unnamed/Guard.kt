/*
 * Stand-in for Compose foundation's MutatorMutex under the name the scoped block uses: the same
 * thing as MutatorLock (its mutex, the current claim in handle, register).
 */
package unnamed

typealias Guard = MutatorLock
