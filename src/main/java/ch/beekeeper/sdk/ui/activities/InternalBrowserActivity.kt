package ch.beekeeper.sdk.ui.activities

import android.net.Uri
import ch.beekeeper.sdk.ui.fragments.InternalBrowserFragment
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * Shows a page inside the app, in an [InternalBrowserFragment].
 */
class InternalBrowserActivity : BaseFragmentActivity<InternalBrowserFragment>() {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = InternalBrowserFragment.Builder(intent.getParcelableExtra(EXTRA_URI)!!).build()

    class IntentBuilder(uri: Uri) : ActivityIntentBuilder(InternalBrowserActivity::class.java) {
        init {
            intent.putExtra(EXTRA_URI, uri)
        }
    }

    companion object {
        private const val EXTRA_URI = "uri"
    }
}
