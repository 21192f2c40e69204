/*
 * Declares c_2, a subtype of m that adds no members of its own.
 */
package gf

interface c_2 : m
