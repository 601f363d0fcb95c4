/*
 * Answers once, from the first client config the observer emits, whether that config carries an
 * XMPP config. The check runs on the IO scheduler.
 */
package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Whether the chat can connect: the current client config names an XMPP server.
 */
class CanConnectToXmppUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val clientConfigObserver: ClientConfigObserver,
    private val schedulerProvider: SchedulerProvider,
) : UseCase<Single<Boolean>>() {

    /**
     * firstOrError fails the Single, rather than answering false, when the updates stream ends
     * without emitting.
     */
    override fun buildUseCase(): Single<Boolean> =
        clientConfigObserver.configUpdates
            .firstOrError()
            .map { it.value?.xmppConfig != null }
            .subscribeOn(schedulerProvider.io())
}
