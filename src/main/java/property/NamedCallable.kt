/*
 * Describes a named operation called with untyped arguments, returning R.
 */
package property

interface NamedCallable<R> {

    fun getName(): String

    fun call(vararg args: Any): R

}
