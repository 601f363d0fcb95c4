/*
 * Shows a browser page and intercepts navigations whose path starts with the prompt trigger
 * prefix. From such a URI it reads the "event" and "prompt-id" query parameters, and when both are
 * present it sends a PromptEvent through the use case. A successful result finishes the host
 * activity, and a failure is logged as a warning.
 */
package ch.beekeeper.sdk.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ch.beekeeper.sdk.core.model.prompts.dto.PromptEvent
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class UrlPromptFragment : InternalBrowserFragment() {

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    @Inject lateinit var addPromptEventUseCase: AddPromptEventUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInterceptor()
    }

    private fun setUpInterceptor() {
        // Without a web view no interceptor is installed, so prompt URIs are not caught.
        if (!isWebViewAvailable()) return

        webView.setInterceptor { uri ->
            if (isPromptActionUri(uri)) {
                val event = uri.getQueryParameter("event").orEmpty()
                val promptId = uri.getQueryParameter("prompt-id").orEmpty()
                if (event.isNotEmpty() && promptId.isNotEmpty()) {
                    val promptEvent = PromptEvent(promptId, event)
                    addPromptEvent(promptEvent)
                }
                // Reports true for every prompt-trigger URI, even one missing a parameter and
                // sending no event, and false for all others.
                true
            } else false
        }
    }

    private fun addPromptEvent(promptEvent: PromptEvent) {
        // The launch is scoped to the view lifecycle, so the use case call is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val result =
                addPromptEventUseCase(AddPromptEventUseCase.Params(promptEvent))

            if (result.isSuccess) {
                activity?.finish()
            }

            if (result.exceptionOrNull() != null) {
                logWarn("Event of type ${promptEvent.event} couldn't be processed")
            }
        }
    }

    private fun isPromptActionUri(uri: Uri): Boolean {
        // A URI with no path gives null and counts as false. For example,
        // "/__user-prompts/trigger/x?event=a&prompt-id=b" matches.
        return uri.path?.startsWith(PROMPT_EVENT_ENTRY_POINT_PREFIX) == true
    }

    class Builder(private var uri: Uri) : FragmentBuilder<UrlPromptFragment> {
        override fun build(): UrlPromptFragment {
            return UrlPromptFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_URI, uri)
                }
            }
        }
    }

    companion object {
        private const val ARG_URI = "uri"
        private const val PROMPT_EVENT_ENTRY_POINT_PREFIX = "/__user-prompts/trigger/"
    }
}
