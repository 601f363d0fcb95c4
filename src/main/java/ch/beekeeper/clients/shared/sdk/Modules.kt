/*
 * Declares the Koin dependency-injection modules: message use cases built from caller-passed
 * parameters, the combined shared-plus-platform module list, and a module holding a supplied
 * Logger.
 */
package ch.beekeeper.clients.shared.sdk

import ch.beekeeper.clients.shared.sdk.components.logging.Logger
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType
import org.koin.core.module.Module
import org.koin.dsl.module

private val messageModule: Module = module {
    factory { params ->
        ObserveMessageDetailsUseCase(params.get(), params.get())
    }

    // Binds the same class under its interface type as well, so injection by either type works;
    // each resolution builds a new instance from two positional parameters.
    factory<ObserveMessageDetailsUseCaseType> { params ->
        ObserveMessageDetailsUseCase(params.get(), params.get())
    }
}

fun appModules(): List<Module> = listOf(
    messageModule,
) + platformModule()

fun loggerModule(logger: Logger): Module = module {
    // Returns the same passed-in logger on every resolution.
    single<Logger> { logger }
}
