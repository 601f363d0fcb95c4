/*
 * Registers this device's Firebase messaging token with the backend, removes that registration,
 * and replaces the token when the backend reports a conflict. The Firebase token Task is wrapped
 * in an Rx source and passed to registerPushToken. That method posts only when the session is
 * authenticated for the API; otherwise it completes at once. Both registration and unregistration
 * identify the device by the installation id from preferences plus the package name. On a
 * conflict, the old token is deleted on the io scheduler before a new one is requested.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.client.v2.dto.DeviceDTO
import ch.beekeeper.sdk.core.client.v2.dto.UnregisterPushDTO
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.logs.AuthTag
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable

class PushNotificationTokenManager @Inject constructor(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val userSession: UserSession,
    private val pushNotificationsServiceProvider: PushNotificationServiceProvider,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Failure and cancellation of the Firebase Task both become errors, so the Completable fails
     * instead of hanging; only a successful token reaches registration.
     */
    fun fetchAndRegisterPushToken(): Completable {
        return Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
                .addOnCanceledListener { emitter.onError(Exception("Token fetching canceled")) }
        }
            .flatMapCompletable { token -> registerPushToken(token) }
    }

    /**
     * getOrThrow rethrows a failed provider result to the suspending caller. The installation id
     * is the same one used as deviceId when registering, so the backend can match the record.
     */
    suspend fun unregisterDevice() {
        logInfo(AuthTag, "Unregistering push token for device...")
        val installationId = appPreferences.installationId
        val unregister = UnregisterPushDTO(fcmAppId = context.packageName)
        pushNotificationsServiceProvider.unregister(installationId, unregister).getOrThrow()
        logInfo(AuthTag, "Push token unregistered.")
    }

    /**
     * An unauthenticated session yields an immediately completing Completable with no network
     * call, so callers do not see an error before login.
     */
    fun registerPushToken(token: String): Completable =
        if (userSession.isAuthenticatedForApi()) {
            logInfo(AuthTag, "Registering push token for this device...")

            val packageName = context.packageName
            val installationId = appPreferences.installationId
            val device = DeviceDTO(
                appId = packageName,
                token = token,
                deviceId = installationId
            )
            // rxCompletable bridges the suspend call into Rx; getOrThrow turns a failed result
            // into an error that onErrorResumeNext can inspect.
            rxCompletable {
                pushNotificationsServiceProvider.register(device).getOrThrow()
            }
                .onErrorResumeNext { throwable ->
                    // On a conflict, a fresh token is generated instead of failing
                    if (throwable is BeekeeperServiceException && throwable.isConflict()) {
                        regenerateToken()
                    } else {
                        Completable.error(throwable)
                    }
                }
                .doOnComplete { logInfo(AuthTag, "Push token registered.") }
        } else {
            Completable.complete()
        }

    /**
     * andThen subscribes generateNewToken only after deleteToken reports success, so a new token
     * is never requested while the old one still exists.
     */
    private fun regenerateToken(): Completable =
        Completable.create { emitter ->
            logInfo(AuthTag, "Regenerating push token...")
            FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
                .addOnCanceledListener { emitter.onError(Exception("Token regenerating cancelled")) }
        }
            .subscribeOn(schedulerProvider.io())
            .andThen(generateNewToken())

    /**
     * The fetched token value is not passed on; completion only signals that Firebase produced
     * one.
     */
    private fun generateNewToken(): Completable =
        Completable.create { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener {
                    logInfo(AuthTag, "Push token regenerated.")
                    emitter.onComplete()
                }
                .addOnFailureListener { emitter.onError(it) }
                .addOnCanceledListener {
                    emitter.onError(Exception("Unknown error when regenerating token"))
                }
        }

}
