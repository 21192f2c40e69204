/*
 * Holds the one-off events for the ref code screen; CopyRefCode carries the text to copy.
 */
package refcode.events

sealed class RefCodeEvents {
    class CopyRefCode(val refCode: String) : RefCodeEvents()
}
