package ch.beekeeper.features.chat.ui.sendconfirmation.files.events

import android.text.Spanned
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class SendFilesConfirmationEvent : BaseActivityEvent() {
    /** Opens the system's file picker to add files. */
    object OpenFilePicker : SendFilesConfirmationEvent()

    /** Puts the text into the caption field, with the cursor at [selection] when given. */
    data class SetMessageText(val message: Spanned, val selection: Int? = null) : SendFilesConfirmationEvent()
}
