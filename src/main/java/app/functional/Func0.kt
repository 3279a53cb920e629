/*
 * Declares a zero-argument function type whose invoke operator returns R.
 */
package app.functional

interface Func0<out R> : Function<R> {
    operator fun invoke(): R
}
