/*
 * Declares a Dagger subcomponent under CoreServiceScope whose single method fills the injected
 * fields of a given RealTimeUpdateService.
 */
package ch.beekeeper.sdk.core.dagger.components.subcomponents

import ch.beekeeper.sdk.core.dagger.scopes.CoreServiceScope
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService

import dagger.Subcomponent

@CoreServiceScope
@Subcomponent
interface CoreServiceSubcomponent {

    fun inject(realTimeUpdateService: RealTimeUpdateService)
}
