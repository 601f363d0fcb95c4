package ch.beekeeper.sdk.ui.utils.emoji.converter

import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class EmojiConverter @Inject constructor()
