/*
 * Hosts a UrlPromptFragment for one URI. IntentBuilder writes the URI into the intent under
 * EXTRA_URI, and buildFragment reads it back through the uri delegate and hands it to the
 * fragment's Builder.
 */
package ch.beekeeper.sdk.ui.domains.prompts

import android.net.Uri
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Shows a web prompt; the prompt's trigger links post its events and close the screen.
 */
class UrlPromptActivity : BaseFragmentActivity<UrlPromptFragment>() {

    private val uri: Uri by bindExtra(EXTRA_URI)

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = UrlPromptFragment.Builder(uri).build()

    class IntentBuilder(uri: Uri) : ActivityIntentBuilder(UrlPromptActivity::class.java) {
        init {
            intent.putExtra(EXTRA_URI, uri)
        }
    }

    companion object {
        /**
         * IntentBuilder writes under this key and bindExtra reads from it; renaming it on one side
         * only would leave uri without its value.
         */
        private const val EXTRA_URI = "ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity.uri"
    }
}
