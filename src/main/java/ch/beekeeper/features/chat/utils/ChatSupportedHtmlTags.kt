package ch.beekeeper.features.chat.utils

import ch.beekeeper.sdk.ui.utils.html.HtmlTag
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags

/**
 * The formattings of a chat message: bold, italic, underline, strikethrough, links and mentions.
 */
class ChatSupportedHtmlTags : SupportedHtmlTags {
    override val tags: Set<HtmlTag> = HtmlTag.ALL
}
