package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels

import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.events.SendPhotoConfirmationEvent

/**
 * A caption that mention typing changed goes back to the caption field with its cursor.
 */
internal fun TypingMentionChildViewModel.Event.toSendPhotoConfirmationEvent() =
    SendPhotoConfirmationEvent.SetMessageText(message, selection)
