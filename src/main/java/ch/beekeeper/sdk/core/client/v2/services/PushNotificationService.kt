/*
 * Retrofit endpoints that register a device with a PUT and unregister one by id with a POST, each
 * returning Result<Unit>.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.dto.DeviceDTO
import ch.beekeeper.sdk.core.client.v2.dto.UnregisterPushDTO

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PushNotificationService {

    companion object {
        const val PATH_DEVICE_ID = "deviceId"
    }

    @PUT("devices")
    suspend fun register(@Body deviceDTO: DeviceDTO): Result<Unit>

    @POST("devices/{$PATH_DEVICE_ID}/unregister")
    suspend fun unregister(@Path(PATH_DEVICE_ID) deviceId: String, @Body body: UnregisterPushDTO): Result<Unit>

}
