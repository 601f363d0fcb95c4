package ch.beekeeper.sdk.ui.domains.streams.posts.editor.events

import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class PostEditorEvent : BaseActivityEvent() {
    /**
     * Puts an existing post's title and text into the editor's inputs.
     */
    data class FillPost(val title: String, val text: String) : PostEditorEvent()
}
