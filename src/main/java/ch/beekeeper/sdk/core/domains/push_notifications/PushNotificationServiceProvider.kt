/*
 * Exposes push-notification register and unregister calls as suspend functions that forward to the
 * service object inherited from BaseServiceProvider, built for PushNotificationService from the
 * injected APIManager and BeekeeperClient.
 */
package ch.beekeeper.sdk.core.domains.push_notifications

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.dto.DeviceDTO
import ch.beekeeper.sdk.core.client.v2.dto.UnregisterPushDTO
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.client.v2.services.PushNotificationService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * The CoreScope annotation gives one shared provider per component of that scope.
 */
@CoreScope
class PushNotificationServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
) : BaseServiceProvider<PushNotificationService>(apiManager, client, PushNotificationService::class.java) {

    /**
     * Passes both arguments through unchanged and returns whatever the service call returns.
     */
    suspend fun unregister(deviceId: String, unregisterPushDTO: UnregisterPushDTO) = service.unregister(deviceId, unregisterPushDTO)

    suspend fun register(deviceDTO: DeviceDTO) = service.register(deviceDTO)
}
