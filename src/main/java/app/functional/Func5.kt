/*
 * Marks a five-parameter function type without declaring its own invoke method.
 */
package app.functional

interface Func5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>
