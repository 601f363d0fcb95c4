/*
 * Sealed marker type used as the event type parameter of SupportViewModel.
 */
package ch.beekeeper.clients.shared.sdk.components.support

sealed interface SupportViewEvent
