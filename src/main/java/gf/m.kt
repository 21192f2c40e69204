/*
 * Declares m, an empty base type that c_2, h_2 and q_2 extend.
 */
package gf

interface m
