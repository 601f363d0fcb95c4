package ch.beekeeper.sdk.ui.urls

class AttachmentUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {
    companion object {
        val PATH_EXPRESSIONS = listOf("/posts/<post_id>/attachments/<attachment_id>")
    }
}
