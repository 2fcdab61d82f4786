/*
 * A coroutine scope under the name some lambdas cast their scope argument to: kotlinx's
 * CoroutineScope itself, so the scope that CoroutineBuilders.launch passes casts to it.
 * (A typealias: Java callers write kotlinx.coroutines.CoroutineScope.)
 */
package unnamed

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
