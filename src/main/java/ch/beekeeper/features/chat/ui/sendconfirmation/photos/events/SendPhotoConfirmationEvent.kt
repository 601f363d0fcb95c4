package ch.beekeeper.features.chat.ui.sendconfirmation.photos.events

import android.text.Spanned
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class SendPhotoConfirmationEvent : BaseActivityEvent() {
    /** Opens the gallery to add photos. */
    object OpenImageGallery : SendPhotoConfirmationEvent()

    /** Puts the text into the caption field, with the cursor at [selection] when given. */
    data class SetMessageText(val message: Spanned, val selection: Int? = null) : SendPhotoConfirmationEvent()
}
