/*
 * Contract for logging a named event with key-value properties.
 */
package com.app.features

interface EventTracker {
    fun trackEvent(name: String, vararg properties: Pair<String, Any?>)
}
