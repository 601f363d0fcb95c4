package ch.beekeeper.sdk.ui.domains.support

import ch.beekeeper.clients.shared.sdk.components.support.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Adds nothing of its own; the injected scope is handed to SupportViewModel.
 */
class ZendeskSupportViewModel @Inject constructor(
    private val mainScope: CoroutineScope
) : SupportViewModel(mainScope)
