package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService

import dagger.Subcomponent

/**
 * Injection entry point for the services and workers that Android creates outside Dagger.
 */
@Subcomponent
interface UIServiceSubcomponent {

    fun inject(service: PushNotificationService)

    fun inject(worker: NavigationExtensionSyncWorker)
}
