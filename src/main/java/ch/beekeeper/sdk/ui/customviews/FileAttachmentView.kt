/*
 * A file attachment view: a vertical stack with the file name, in the tenant's link colour, above
 * the formatted size. The view is built and styled once in init, and setAttachment refills both
 * rows for each file.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.text.format.Formatter
import android.widget.TextView
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * Shows a file attachment: its name in the link colour and its size.
 */
class FileAttachmentView(context: Context) : AttachmentView<FileAttachmentRealmModel>(context) {

    @Inject
    lateinit var colors: BeekeeperColors

    private val name = TextView(context)
    private val size = TextView(context)

    init {
        // Injection must come before colors.link is read below; colors is lateinit and would throw
        // if it were read first.
        context.provideUIComponent().inject(this)
        orientation = VERTICAL
        name.setTextColor(colors.link)
        addView(name)
        addView(size)
    }

    override fun setAttachment(attachment: FileAttachmentRealmModel) {
        name.text = attachment.name
        // A null size shows empty text rather than the word null. Otherwise Android's Formatter
        // turns the byte count into a short, localised size string.
        size.text = attachment.size?.let { Formatter.formatShortFileSize(context, it) }.orEmpty()
    }
}
