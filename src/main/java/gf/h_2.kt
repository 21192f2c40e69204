/*
 * Declares h_2, a subtype of m with no members of its own.
 */
package gf

interface h_2 : m
