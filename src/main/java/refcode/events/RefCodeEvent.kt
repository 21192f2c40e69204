/*
 * Makes RefCodeEvent another name for RefCodeEvents; both name one type.
 */
package refcode.events

typealias RefCodeEvent = RefCodeEvents
