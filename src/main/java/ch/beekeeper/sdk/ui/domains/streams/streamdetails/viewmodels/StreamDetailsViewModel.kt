package ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class StreamDetailsViewModel @Inject constructor(
    application: Application,
    private val streamRepository: StreamRepository,
    private val changeStreamSubscriptionUseCase: ChangeStreamSubscriptionUseCase,
    private val updateStreamIfNeededUseCase: UpdateStreamIfNeededUseCase
) : AndroidViewModel(application)
