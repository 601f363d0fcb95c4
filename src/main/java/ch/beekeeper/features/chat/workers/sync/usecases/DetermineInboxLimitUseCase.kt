package ch.beekeeper.features.chat.workers.sync.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.Single
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * How many chats a full inbox fetch asks for: at least [MIN_LIMIT], and every chat that was active
 * in the last [RECENT_DAYS] days.
 */
class DetermineInboxLimitUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val clock: Clock,
) : SingleParamsUseCase<DetermineInboxLimitUseCase.Params, Int>() {

    override fun buildUseCase(params: Params): Single<Int> =
        inboxRepository.getInboxItems(archive = params.archive).map { items ->
            val recentSince = clock.time() - RECENT_DAYS.days.inWholeMilliseconds
            maxOf(MIN_LIMIT, items.count { it.updated.time >= recentSince })
        }

    data class Params(val archive: Boolean)

    private companion object {
        const val MIN_LIMIT = 50
        const val RECENT_DAYS = 30
    }
}
