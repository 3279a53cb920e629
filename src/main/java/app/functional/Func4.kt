/*
 * Marks a four-parameter function type without declaring its own invoke method.
 */
package app.functional

interface Func4<in P1, in P2, in P3, in P4, out R> : Function<R>
