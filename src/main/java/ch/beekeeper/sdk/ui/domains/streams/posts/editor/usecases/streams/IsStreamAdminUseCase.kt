/*
 * Loads the current user and the stream together with zipWith and emits one Boolean once both
 * succeed. If either fails, the check fails rather than returning false.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams

import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Whether the signed-in user administers the stream, as a global admin or as the stream's admin.
 */
class IsStreamAdminUseCase @Inject constructor(
    private val getStreamUseCase: GetStreamUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
) : ParamsUseCase<IsStreamAdminUseCase.Params, Single<Boolean>>() {

    data class Params(val streamId: Int)

    /**
     * Role "admin" gives true whatever the stream. Otherwise, a null self or a false isStreamAdmin
     * gives false.
     */
    override fun buildUseCase(params: Params): Single<Boolean> =
        getCurrentUserUseCase().zipWith(getStreamUseCase(GetStreamUseCase.Params(params.streamId))) { user, stream ->
            user.role == ROLE_ADMIN || stream.self?.isStreamAdmin == true
        }

    companion object {
        /**
         * Compared with exact, case-sensitive equality, so "Admin" does not match.
         */
        private const val ROLE_ADMIN = "admin"
    }
}
