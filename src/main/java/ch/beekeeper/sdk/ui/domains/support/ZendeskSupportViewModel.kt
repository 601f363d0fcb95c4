/*
 * Turns the shared support view model's current form and attachments into one support request and
 * submits it on the IO dispatcher in the injected scope. Each result the provider emits is folded:
 * one branch resets the form and attachment states to empty, and the other logs the exception and
 * leaves the form as it was.
 */
package ch.beekeeper.sdk.ui.domains.support

import ch.beekeeper.clients.shared.sdk.components.support.PartialSupportViewState
import ch.beekeeper.clients.shared.sdk.components.support.SupportProvider
import ch.beekeeper.clients.shared.sdk.components.support.SupportRequest
import ch.beekeeper.clients.shared.sdk.components.support.SupportViewModel
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.utils.zendesk.ZendeskSupportProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The support form of the shared view model, sent to the support desk through
 * [ZendeskSupportProvider]. A sent request empties the form.
 */
class ZendeskSupportViewModel @Inject constructor(
    private val mainScope: CoroutineScope
) : SupportViewModel(mainScope) {

    /**
     * The provider is built here rather than injected, so each view model holds its own instance.
     */
    private val supportProvider: SupportProvider = ZendeskSupportProvider()

    override fun onSubmitRequestClicked() {
        // Form and attachments are read when the click happens, before the coroutine starts, so
        // later edits never reach this request.
        val form = currentState.form.data
        // Each click gets a new random identifier, so two clicks send two separate requests;
        // metadata is always empty.
        val request = SupportRequest(
            identifier = UUID.randomUUID().toString(),
            title = form.title,
            body = form.body,
            attachment = currentState.attachments.data,
            metadata = emptyMap(),
        )
        mainScope.launch(Dispatchers.IO) {
            supportProvider.submitSupportRequest(request).collect { result ->
                result.fold(
                    { updatePartialViewState(PartialSupportViewState.Form(), PartialSupportViewState.Attachments()) },
                    { logException(it) }
                )
            }
        }
    }
}
