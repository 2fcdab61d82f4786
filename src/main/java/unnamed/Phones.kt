/*
 * PhoneNumbers under the name the contacts sync calls it by.
 */
package unnamed

typealias Phones = PhoneNumbers
