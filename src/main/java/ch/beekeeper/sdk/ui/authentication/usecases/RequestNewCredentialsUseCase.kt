/*
 * Fetches a fresh credentials bundle from the login-migration endpoint and hands it to coroutine
 * callers.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.BeekeeperServices
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.usecases.SuspendUseCase

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class RequestNewCredentialsUseCase @Inject constructor(
    private val client: BeekeeperClient,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<CredentialsBundle>(dispatcher) {

    /**
     * await suspends until the Single emits and rethrows its error, so a failed request fails the
     * whole use case.
     */
    override suspend fun buildUseCase(): CredentialsBundle = requestNewToken(client).await()

    private fun requestNewToken(client: BeekeeperClient): Single<CredentialsBundle> {
        return BeekeeperServices
            .enqueue(client.loginMigration.getNewCredentialsBundle())
            .map { it.body }
    }

}
