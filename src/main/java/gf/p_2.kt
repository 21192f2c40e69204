/*
 * Declares p_2, which has a single Boolean method over two j_2 values.
 */
package gf

interface p_2 {
    fun P(first: j_2, second: j_2): Boolean
}
