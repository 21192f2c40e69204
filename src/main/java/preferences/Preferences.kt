/*
 * Makes Preferences another name for service.ApiComponentsModule; both name one class.
 */
package preferences

typealias Preferences = service.ApiComponentsModule
