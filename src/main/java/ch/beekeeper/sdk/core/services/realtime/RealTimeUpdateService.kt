package ch.beekeeper.sdk.core.services.realtime

import android.content.Intent
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.utils.extensions.provideCoreServiceSubcomponent
import ch.beekeeper.sdk.core.utils.services.Bindable
import ch.beekeeper.sdk.core.utils.services.ServiceBinder
import javax.inject.Inject

/**
 * The local service that the screens bind while they show real-time content, through
 * [RealTimeUpdateConnection]; it runs while one of them is bound.
 */
class RealTimeUpdateService : BaseRealTimeService(), Bindable<RealTimeUpdateService> {

    @Inject
    lateinit var realmFactory: RealmFactory

    override fun inject() {
        applicationContext.provideCoreServiceSubcomponent().inject(this)
    }

    override fun onBind(intent: Intent): ServiceBinder<RealTimeUpdateService> = ServiceBinder(this)
}
