package ch.beekeeper.sdk.core.domains.artifacts

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.artifacts.models.Artifact
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class ArtifactServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<ArtifactService>(apiManager, client, ArtifactService::class.java) {

    fun fetchArtifact(artifactId: String): Single<Artifact> = call(service.getArtifact(artifactId))
}
