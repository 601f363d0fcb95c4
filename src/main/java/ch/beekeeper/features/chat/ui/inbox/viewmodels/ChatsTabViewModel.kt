package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * The chats tab's own view model, which the chat graph builds with the feature flags; the inbox
 * and the archive that the tab shows have their own.
 */
class ChatsTabViewModel @Inject constructor(
    application: Application,
    featureFlags: FeatureFlags,
) : AndroidViewModel(application)
