/*
 * Reads the tenant FQDN from the client config as an Optional.
 */
package ch.beekeeper.sdk.ui.domains.user.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Single
import javax.inject.Inject

class GetTenantFQDNUseCase @Inject constructor(private val configRepository: ConfigRepository) :
    UseCase<Single<Optional<String>>>() {

    /**
     * Only the first config is used, erroring if none arrives; a null anywhere along the path
     * yields an empty Optional.
     */
    override fun buildUseCase(): Single<Optional<String>> =
        configRepository.observeClientConfig().firstOrError().map { Optional.ofNullable(it.value?.tenantConfig?.general?.fqdn) }
}
