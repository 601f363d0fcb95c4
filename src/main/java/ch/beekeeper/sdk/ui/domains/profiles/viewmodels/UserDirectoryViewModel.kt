package ch.beekeeper.sdk.ui.domains.profiles.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class UserDirectoryViewModel @Inject constructor(
    application: Application,
    private val observeProfilesUseCase: ObserveProfilesUseCase,
    private val profileListItemsMapper: ProfileListItemsMapper,
    private val profilePaginatorFactory: ProfilePaginatorFactory,
    private val clearFilteredProfilesUseCase: ClearFilteredProfilesUseCase,
    private val showInviteButtonUseCase: ShowInviteButtonUseCase
) : AndroidViewModel(application)
