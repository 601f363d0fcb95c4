package ch.beekeeper.sdk.ui.utils.html

/**
 * The formattings that a rich text editor offers.
 */
interface SupportedHtmlTags {
    val tags: Set<HtmlTag>
}
