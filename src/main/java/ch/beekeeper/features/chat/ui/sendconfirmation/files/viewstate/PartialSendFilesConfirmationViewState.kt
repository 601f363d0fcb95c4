/*
 * A sealed set of typed partial states, each wrapping the value of one screen section, so a Kotlin
 * when over them can be exhaustive. Labels and the replied message are nullable, while file
 * previews and suggestions are lists.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate

import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.RepliedMessage
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.files.models.FilePreviewData
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * One section of [SendFilesConfirmationViewState] each.
 */
sealed class PartialSendFilesConfirmationViewState {
    data class Toolbar(val titleLabel: Localizable?) : PartialSendFilesConfirmationViewState()
    data class SendButton(val sendButtonState: SendButtonState) : PartialSendFilesConfirmationViewState()
    data class FilePreviews(val data: List<FilePreviewData>) : PartialSendFilesConfirmationViewState()
    data class FileListErrorLabel(val labelText: Localizable?) : PartialSendFilesConfirmationViewState()
    data class MessageErrorLabel(val labelText: Localizable?) : PartialSendFilesConfirmationViewState()
    data class MessageBarViewState(val data: MessageBarState) : PartialSendFilesConfirmationViewState()
    data class Replying(val value: RepliedMessage?) : PartialSendFilesConfirmationViewState()
    /**
     * The two loading flags are separate, so a first load and loading more items can be told
     * apart.
     */
    data class MentionsSuggestions(
        val list: List<Suggestion>,
        val isLoadingItems: Boolean,
        val isLoadingMoreItems: Boolean,
    ) : PartialSendFilesConfirmationViewState()
}
