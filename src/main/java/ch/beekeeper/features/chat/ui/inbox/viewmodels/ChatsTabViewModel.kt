package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * The chats tab: the inbox, and the archive beside it while the inbox filters are on.
 */
class ChatsTabViewModel @Inject constructor(
    application: Application,
    private val featureFlags: FeatureFlags,
) : AndroidViewModel(application) {

    val isArchiveTabVisible: Boolean get() = featureFlags.isChatsInboxFilterEnabled()
}
