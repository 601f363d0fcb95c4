/*
 * Opens the poll editor with a list of poll options and reads options back from a result. The
 * launch intent stores the options under EXTRA_OPTIONS as a Bundle made by PollUtils.toBundle. The
 * activity passes that bundle unchanged to PollEditorFragment.Builder, and getOptions turns it
 * back into a list with PollUtils.fromBundle.
 */
package ch.beekeeper.sdk.ui.domains.streams.polls

import android.os.Bundle
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.domains.streams.utils.PollUtils
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Hosts the poll editor. Opened with the poll's options; its result intent, built with the same
 * [IntentBuilder], carries the edited ones.
 */
class PollEditorActivity : BaseFragmentActivity<PollEditorFragment>() {

    private val options by bindExtra<Bundle>(EXTRA_OPTIONS)

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = PollEditorFragment.Builder(options).build()

    class IntentBuilder(options: List<PollOptionRealmModel>) : ActivityIntentBuilder(PollEditorActivity::class.java) {
        init {
            intent.putExtra(EXTRA_OPTIONS, PollUtils.toBundle(options))
        }
    }

    companion object {
        const val EXTRA_OPTIONS = "ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorActivity.options"

        /**
         * Returns an empty list when the bundle is null or has no EXTRA_OPTIONS entry.
         */
        fun getOptions(bundle: Bundle?): List<PollOptionRealmModel> =
            bundle?.getBundle(EXTRA_OPTIONS)?.let(PollUtils::fromBundle).orEmpty()
    }
}
