/*
 * Builder.build starts a global Koin container from appModules plus a logger module wrapping the
 * given Logger, then hands Logging a Logger resolved from that container, and returns the
 * singleton object. makeMessageDetailsUseCase resolves its use case from the same container, so
 * build must have run first.
 */
package ch.beekeeper.clients.shared.sdk

import ch.beekeeper.clients.shared.sdk.components.logging.Logger
import ch.beekeeper.clients.shared.sdk.components.logging.Logging
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf

object BeekeeperSdk : KoinComponent {

    fun makeMessageDetailsUseCase(
        getMessageDetailsUseCase: GetMessageDetailsUseCase,
        observeProfilesUseCase: ObserveProfilesUseCase
    ): ObserveMessageDetailsUseCaseType = get<ObserveMessageDetailsUseCaseType> {
        // The two use cases are passed in this order to the definition that builds the result.
        parametersOf(getMessageDetailsUseCase, observeProfilesUseCase)
    }

    class Builder {

        fun build(logger: Logger): BeekeeperSdk {
            setupDI(logger)
            // initLogger resolves its value from the started container, so it must follow setupDI.
            initLogger()
            return BeekeeperSdk
        }

        private fun setupDI(logger: Logger) {
            startKoin {
                modules(
                    appModules() + loggerModule(logger)
                )
            }
        }

        private fun initLogger() {
            Logging.init(BeekeeperSdk.get())
        }
    }
}
