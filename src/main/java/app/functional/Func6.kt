/*
 * Marks a six-parameter function type without declaring its own invoke method.
 */
package app.functional

interface Func6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>
