/*
 * Lets the errors package use tracking.RefCodeAnalytics under the name ErrorReporter.
 */
package errors

typealias ErrorReporter = tracking.RefCodeAnalytics
