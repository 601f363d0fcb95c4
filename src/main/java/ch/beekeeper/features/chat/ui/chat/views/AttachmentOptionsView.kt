/*
 * Shows one full-width button per attachment option in a vertical list and turns a tap into an
 * AttachmentTypePicked event on userEvents. The caller supplies the options through
 * setAttachmentOptions, which rebuilds the buttons, and label picks each button's text.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The attachment sheet: one button per option.
 */
class AttachmentOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    sealed class UserEvent {
        data class AttachmentTypePicked(val attachmentType: AttachmentType) : UserEvent()
    }

    /**
     * A PublishSubject reaches only its current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject

    private var options: List<AttachmentType> = emptyList()

    init {
        orientation = VERTICAL
    }

    fun setAttachmentOptions(options: List<AttachmentType>) {
        // An equal list keeps the existing buttons; any other list replaces all of them.
        if (options == this.options) return
        this.options = options
        removeAllViews()
        options.forEach { option ->
            addView(Button(context).apply {
                setText(label(option))
                setOnClickListener { userEventSubject.onNext(UserEvent.AttachmentTypePicked(option)) }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The when has no else branch, so a new AttachmentType needs its own label here before this
     * compiles.
     */
    private fun label(option: AttachmentType): Int = when (option) {
        AttachmentType.Camera -> R.string.chat_attachment_camera
        AttachmentType.ImageGallery -> R.string.chat_attachment_gallery
        AttachmentType.File -> R.string.chat_attachment_file
        AttachmentType.Format -> R.string.chat_attachment_format
    }
}
