/*
 * The kotlinx JSON format (Json, as JsonConfig.json is) under the name the Kotlin state machines
 * declare it by.
 */
package unnamed

typealias JsonSerializer = kotlinx.serialization.json.Json
