package ch.beekeeper.sdk.ui.domains.streams.comments.events

import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class CommentEditorEvent : BaseActivityEvent() {
    /**
     * Puts [text] with its [mentions] into the editor's input.
     */
    data class UpdateCommentText(val text: String, val mentions: List<StreamMentionRealmModel>) : CommentEditorEvent()
}
