/*
 * Declares a one-argument function type; invoke takes P1 and returns R.
 */
package app.functional

interface Func1<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
