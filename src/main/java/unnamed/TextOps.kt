/*
 * StringChecks under the name the lookup calls it by (trim).
 */
package unnamed

typealias TextOps = StringChecks
