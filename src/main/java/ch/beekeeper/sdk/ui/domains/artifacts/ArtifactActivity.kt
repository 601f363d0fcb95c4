/*
 * Opens an artifact link: the launching intent's URI supplies the artifact id, and the artifact is
 * fetched while a loading indicator shows. On success the artifact builds its own intent from the
 * URI, which is started before this screen finishes. If the service answers forbidden or bad
 * request, the same URI opens in the internal browser instead. Other failures are logged and shown
 * as a connection error, and when offline no fetch is made at all. Callers launch the screen
 * through IntentBuilder, and the fetch subscription is handed to destroyer through ownedBy.
 */
package ch.beekeeper.sdk.ui.domains.artifacts

import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import android.net.Uri
import android.os.Bundle
import android.view.View
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.extensions.showErrorDialog
import kotterknife.bindView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

internal class ArtifactActivity : BaseActivity() {

    @Inject
    lateinit var artifactRepository: ArtifactRepository

    private val artifactUri: Uri by bindExtra(EXTRA_URL)

    private val loadingView by bindView<View>(R.id.beekeeper_loading)

    /**
     * Uses the URI's last path segment, so a path ending in artifacts/abc123 gives abc123; a URI
     * with no path segments makes last() throw.
     */
    private val artifactId: String get() = artifactUri.pathSegments.last()

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.loading_indicator_activity)

        loadingView.setVisible(true)

        // Only this connectivity check decides between fetching and the offline error; a request
        // that later fails on the network goes to the generic error branch.
        if (network.isConnected) {
            artifactRepository.fetchArtifact(artifactId)
                // The answer arrives on the network's thread; the screen reacts on its own.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ artifact ->
                    artifact.buildIntent(artifactUri).startActivity(context)

                    // Finishing after starting the target keeps the loading screen from staying
                    // behind the opened artifact.
                    finish()
                }) { throwable ->
                    // Artifacts the service refuses are opened in the internal browser instead
                    if (throwable is BeekeeperServiceException &&
                        (throwable.isForbidden || throwable.isBadRequest)
                    ) {
                        InternalBrowserActivity.IntentBuilder(artifactUri)
                            .startActivity(context)

                        finish()
                    } else {
                        logException(
                            Exception("Failed to fetch artifact data", throwable)
                        )

                        // In this branch the activity is not finished and nothing retries, so the
                        // user stays on the loading layout with the dialog.
                        showErrorDialog(R.string.error_connection_generic)
                    }
                }.ownedBy(destroyer)
        } else {
            showErrorDialog(R.string.error_cannot_download_file_in_offline_mode)
        }
    }

    class IntentBuilder(url: Uri) : ActivityIntentBuilder(ArtifactActivity::class.java) {

        init {
            // This key must be the one bindExtra reads into artifactUri, or that property has no
            // value to read.
            intent.putExtra(EXTRA_URL, url)
        }
    }

    companion object {
        private const val EXTRA_URL =
            "ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity.url"
    }
}
