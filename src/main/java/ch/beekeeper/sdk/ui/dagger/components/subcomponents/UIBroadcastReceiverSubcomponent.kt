package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDismissReceiver

import dagger.Subcomponent

/**
 * Injection entry point for the broadcast receivers that Android creates outside Dagger.
 */
@Subcomponent
interface UIBroadcastReceiverSubcomponent {

    fun inject(receiver: PushNotificationDismissReceiver)
}
