/*
 * Compares two session states by runtime class only; two nulls match.
 */
package ch.beekeeper.sdk.core.authentication

fun SessionState?.isTheSameTypeAs(other: SessionState?): Boolean {
    return this?.javaClass == other?.javaClass
}
