package ch.beekeeper.sdk.ui.domains.videos.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class VideoViewModel @Inject constructor(
    application: Application,
    private val connectivityService: ConnectivityService,
    private val restoreVideoPositionUseCase: RestoreVideoPositionUseCase,
    private val storeVideoPositionUseCase: StoreVideoPositionUseCase
) : AndroidViewModel(application)
