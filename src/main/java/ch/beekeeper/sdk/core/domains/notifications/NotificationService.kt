package ch.beekeeper.sdk.core.domains.notifications

import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationService {

    @GET("notifications")
    fun getNotifications(): Call<List<NotificationRealmModel>>

    @POST("notifications/{notificationId}/opened")
    fun markNotificationOpened(@Path("notificationId") notificationId: Int): Call<Unit>

    @POST("notifications/opened")
    fun markAllNotificationsOpened(): Call<Unit>
}
