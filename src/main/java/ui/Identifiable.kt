/*
 * Makes ui.Identifiable another name for ui.lifecycle.Identifiable.
 */
package ui

typealias Identifiable = ui.lifecycle.Identifiable
