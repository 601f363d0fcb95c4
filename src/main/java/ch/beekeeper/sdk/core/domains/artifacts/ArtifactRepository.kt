package ch.beekeeper.sdk.core.domains.artifacts

import ch.beekeeper.sdk.core.domains.artifacts.models.Artifact
import io.reactivex.Single
import javax.inject.Inject

/**
 * Artifacts are only looked up, never stored.
 */
class ArtifactRepository @Inject constructor(
    private val artifactService: ArtifactServiceProvider,
) {

    fun fetchArtifact(artifactId: String): Single<Artifact> = artifactService.fetchArtifact(artifactId)
}
