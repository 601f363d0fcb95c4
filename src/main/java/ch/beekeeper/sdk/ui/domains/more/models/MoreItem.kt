package ch.beekeeper.sdk.ui.domains.more.models

import android.net.Uri
import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * An entry of the More tab's list.
 */
sealed class MoreItem {

    abstract val title: Localizable

    data class SectionHeader(override val title: Localizable) : MoreItem()

    data class IconButton(
        val actionId: ActionId,
        override val title: Localizable,
        @DrawableRes val icon: Int?,
        val avatarUrl: Uri?,
        val dividers: Int,
    ) : MoreItem()

    /**
     * A link that the tenant adds to the tab; [file] is the address it opens.
     */
    data class NavigationExtension(
        val id: String,
        override val title: Localizable,
        val icon: Uri,
        val file: String?,
    ) : MoreItem()
}
