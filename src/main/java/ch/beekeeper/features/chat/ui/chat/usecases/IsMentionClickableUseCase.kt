package ch.beekeeper.features.chat.ui.chat.usecases

import javax.inject.Inject

/**
 * A mention opens a profile when it names a user; the mention of everyone names none.
 */
class IsMentionClickableUseCase @Inject constructor() {

    operator fun invoke(userId: String): Boolean = userId.isNotBlank() && userId != ALL_MENTION

    companion object {
        const val ALL_MENTION = "all"
    }
}
