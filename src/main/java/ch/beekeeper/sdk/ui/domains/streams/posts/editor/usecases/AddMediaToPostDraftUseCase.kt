package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class AddMediaToPostDraftUseCase @Inject constructor(
    private val sessionManager: UserSession,
    private val postDraftRepository: PostDraftRepository,
    private val fileUploadUseCase: FileUploadUseCase,
    private val fileUtils: FileUtils,
    private val provideResourceUtils: ResourceUtils,
    private val fileUploadStarter: FileUploadStarter,
    private val preProcessVideoBeforeUploadUseCase: PreProcessVideoBeforeUploadUseCase
)
