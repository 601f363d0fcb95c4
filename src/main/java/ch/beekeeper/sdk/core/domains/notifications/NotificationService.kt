/*
 * Retrofit calls for notifications: a paged list fetch and two POSTs that report notifications as
 * opened, one by id and one for all of them.
 */
package ch.beekeeper.sdk.core.domains.notifications

import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * One page of the notifications, newest first: [limit] of them after the first [offset].
     */
    @GET("notifications")
    fun getNotifications(@Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<NotificationRealmModel>>

    /**
     * The id fills the path segment, so 42 posts to notifications/42/opened; the Unit response
     * carries no data.
     */
    @POST("notifications/{notificationId}/opened")
    fun markNotificationOpened(@Path("notificationId") notificationId: Int): Call<Unit>

    @POST("notifications/opened")
    fun markAllNotificationsOpened(): Call<Unit>
}
