/*
 * A callback with no arguments, called as action() and writable as a lambda.
 */
package functions

fun interface Action {
    operator fun invoke()
}
