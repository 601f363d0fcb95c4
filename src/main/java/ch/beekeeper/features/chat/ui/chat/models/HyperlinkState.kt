package ch.beekeeper.features.chat.ui.chat.models

/**
 * The link of the composer's text range that is shown ([Preview]) or being edited ([Edit]).
 */
sealed class HyperlinkState {
    object Hidden : HyperlinkState()
    data class Preview(val link: String, val range: IntRange) : HyperlinkState()
    data class Edit(val link: String, val range: IntRange) : HyperlinkState()
}
