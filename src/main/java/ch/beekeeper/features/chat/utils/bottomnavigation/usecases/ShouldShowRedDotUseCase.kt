package ch.beekeeper.features.chat.utils.bottomnavigation.usecases

import ch.beekeeper.features.chat.data.repositories.RedDotRepository
import ch.beekeeper.sdk.core.usecases.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The chats tab shows its red dot while some chat has unread messages.
 */
class ShouldShowRedDotUseCase @Inject constructor(
    private val redDotRepository: RedDotRepository,
) : UseCase<Observable<Boolean>>() {

    override fun buildUseCase(): Observable<Boolean> =
        redDotRepository.getObservableRedDotCount().map { it > 0 }.distinctUntilChanged()
}
