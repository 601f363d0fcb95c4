/*
 * Module-internal exception type whose only constructor wraps an existing cause throwable.
 */
package ch.beekeeper.sdk.ui.authentication.exceptions

internal class UnregisterDeviceException(cause: Throwable) : Exception(cause)
