package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.Single
import javax.inject.Inject

/**
 * A tap on a mention is tracked; gives whether the mention opens the profile of the user it names.
 */
class OnMentionClickedUseCase @Inject constructor(
    private val trackChatMentionClickedUseCase: TrackChatMentionClickedUseCase,
    private val isMentionClickableUseCase: IsMentionClickableUseCase
) {

    operator fun invoke(chatId: ChatId, userId: String): Single<Boolean> =
        trackChatMentionClickedUseCase(chatId, userId).toSingle { isMentionClickableUseCase(userId) }
}
