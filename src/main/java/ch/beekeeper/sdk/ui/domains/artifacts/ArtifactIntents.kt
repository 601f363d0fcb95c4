package ch.beekeeper.sdk.ui.domains.artifacts

import android.content.Intent
import android.net.Uri
import ch.beekeeper.sdk.core.domains.artifacts.models.Artifact

/**
 * Opens the artifact's own address, or the link it was reached through when it has none.
 */
internal fun Artifact.buildIntent(artifactUri: Uri): Intent =
    Intent(Intent.ACTION_VIEW, url.takeIf { it.isNotBlank() }?.let(Uri::parse) ?: artifactUri)
