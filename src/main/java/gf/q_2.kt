/*
 * Declares q_2, a subtype of m that adds no members.
 */
package gf

interface q_2 : m
