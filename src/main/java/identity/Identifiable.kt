/*
 * Lets the identity package use ui.lifecycle.Identifiable under the same name.
 */
package identity

typealias Identifiable = ui.lifecycle.Identifiable
