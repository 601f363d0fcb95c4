package ch.beekeeper.sdk.ui.utils.extensions

import androidx.core.text.HtmlCompat

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel

/**
 * The length of the post's text as the reader sees it (an HTML body without its tags).
 */
val PostRealmModel.bodyLength: Int
    get() {
        val body = text ?: return 0
        return if (isHtml) HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT).trim().length else body.length
    }
