/*
 * Runs the "More" screen: it builds the initial state from feature flags, keeps one live
 * subscription to the filtered item list, and turns icon-button actions into analytics calls,
 * opened links or emitted events. It also drives the logout confirmation dialog. Callers must call
 * initialize() once to start item observation and the navigation-extension refresh. After that,
 * filter changes swap the item subscription, and a back press clears an active filter before
 * anything else. Persistent state goes through updatePartialViewState and the reducer, while
 * one-off actions leave as emitted events.
 */
package ch.beekeeper.sdk.ui.domains.more.viewmodels

import android.app.Application

import ch.beekeeper.sdk.core.analytics.domains.MoreAnalytics
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.subscribeWithExceptionLogging
import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.authentication.dialog.LogoutDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked.Button
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase
import ch.beekeeper.sdk.ui.domains.more.events.MoreEvent
import ch.beekeeper.sdk.ui.domains.more.models.ActionId
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase
import ch.beekeeper.sdk.ui.domains.more.viewstate.MoreViewState
import ch.beekeeper.sdk.ui.domains.more.viewstate.MoreViewStateReducer
import ch.beekeeper.sdk.ui.domains.more.viewstate.PartialMoreViewState
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

import javax.inject.Inject

class MoreViewModel @Inject constructor(
    application: Application,
    private val featureFlags: FeatureFlags,
    private val observeFilteredMoreItemsUseCase: ObserveFilteredMoreItemsUseCase,
    private val clickNavigationExtensionUseCase: ClickNavigationExtensionUseCase,
    private val updateNavigationExtensionsIfNeededUseCase: UpdateNavigationExtensionsIfNeededUseCase,
    private val fetchNavigationExtensionsUseCase: FetchNavigationExtensionsUseCase,
    private val userPreferences: UserPreferences,
    private val moreAnalytics: MoreAnalytics,
    private val userSessionAnalytics: UserSessionAnalytics,
    private val userSession: UserSession
) : BaseActivityViewModel<MoreViewState, PartialMoreViewState>(application), WithDialog {

    override val viewStateReducer = MoreViewStateReducer

    override fun initNewViewState(): MoreViewState {
        // Search and filter visibility never both start true: search shows only when external
        // search is on and the shortcuts filter is off. For example, with both flags on, search
        // starts hidden and the filter starts visible.
        return MoreViewState(
            items = PartialMoreViewState.Items(emptyList()),
            isSearchVisible = PartialMoreViewState.SearchVisible(
                featureFlags.isExternalSearchEnabled() && !featureFlags.isShortcutsFilterEnabled()
            ),
            isFilterVisible = PartialMoreViewState.FilterVisible(featureFlags.isShortcutsFilterEnabled()),
            isEmptyState = PartialMoreViewState.EmptyState(false),
            dialog = PartialMoreViewState.Dialog(null)
        )
    }

    /**
     * Holds the query last accepted by onFilterQueryChanged, which stores it only while the
     * shortcuts filter flag is on. onStart reads it to restore the header text, and onBackPressed
     * reads it to decide whether a back press only clears the filter.
     */
    private var filterQuery: String? = null

    /**
     * Kept so the next refresh can destroy the current item subscription before opening a new one.
     * The same subscription is also owned by destroyer.
     */
    private var itemsObserverDestroyable: Destroyable? = null
    private var initialized = false

    fun initialize() {
        // Repeat calls return here, so the item observer and the extension refresh are not
        // subscribed twice.
        if (initialized) return
        initialized = true

        refreshFilteredItemsObserver()

        // The fetch runs only after the update step succeeds. If the update errors, handleError
        // receives the error and no fetch happens. The inner fetch subscription is owned by
        // destroyer as well.
        updateNavigationExtensionsIfNeededUseCase()
            .subscribe(
                { fetchNavigationExtensionsUseCase().subscribeWithExceptionLogging().ownedBy(destroyer) },
                ::handleError
            )
            .ownedBy(destroyer)
    }

    private fun refreshFilteredItemsObserver(filterQuery: String? = null) {
        // Destroying the previous subscription first lets only one query feed the state. Without
        // this, late emissions from an earlier filter could overwrite the results of a newer one.
        itemsObserverDestroyable?.destroy()

        itemsObserverDestroyable = observeFilteredMoreItemsUseCase(
            ObserveFilteredMoreItemsUseCase.Params(filter = filterQuery)
        )
            .subscribe(
                { items ->
                    updatePartialViewState(
                        PartialMoreViewState.Items(items),
                    )
                    // The empty message appears only when the filter feature is on. With the flag
                    // off, an empty list shows no message.
                    updateEmptyState(items.isEmpty() && featureFlags.isShortcutsFilterEnabled())
                },
                ::handleError
            )
            .ownedBy(destroyer)
    }

    /**
     * Both text resources are always passed; only the show flag decides whether the empty state
     * appears.
     */
    private fun updateEmptyState(show: Boolean) {
        updatePartialViewState(
            PartialMoreViewState.EmptyState(
                show,
                StringResLocalizable(R.string.title_more_empty_state_filter_active),
                StringResLocalizable(R.string.subtitle_more_empty_state_filter_active)
            )
        )
    }

    fun onIconButtonClicked(actionId: ActionId) {
        // Any ActionId value not listed here reaches the else branch and does nothing.
        when (actionId) {
            ActionId.PROFILE -> openUserProfile()
            ActionId.USER_DIRECTORY -> openUserDirectory()
            ActionId.INVITE_USER -> openInviteUser()
            ActionId.MY_COMPANY_ID -> openPeerToPeerOnboardingPage()
            ActionId.SETTINGS -> openSettings()
            ActionId.SUPPORT -> openSupport()
            ActionId.INFORMATION -> openInformationPage()
            ActionId.RESTART_ONBOARDING -> restartOnboarding()
            ActionId.LOGOUT -> showLogoutDialog()
            else -> {}
        }
    }

    fun onFilterQueryChanged(newQuery: String?) {
        // With the flag off, the query is neither stored nor applied, and the current subscription
        // stays as it is.
        if (featureFlags.isShortcutsFilterEnabled()) {
            filterQuery = newQuery
            refreshFilteredItemsObserver(newQuery)
        }
    }

    private fun openUserProfile() {
        moreAnalytics.trackMoreYourProfileClicked()
        openLink(UrlRepository.profileUrl(userPreferences.userId))
    }

    private fun openUserDirectory() {
        moreAnalytics.trackMoreUserDirectoryClicked()
        openLink(UrlRepository.profilesUrl())
    }

    private fun openSettings() {
        moreAnalytics.trackMoreSettingsClicked()
        openLink(UrlRepository.settingsUrl())
    }

    private fun openSupport() = openLink(UrlRepository.supportUrl())

    private fun openInformationPage() = openLink(UrlRepository.informationUrl())

    private fun openInviteUser() = openLink(UrlRepository.inviteUserUrl())

    private fun openPeerToPeerOnboardingPage() {
        moreAnalytics.trackMoreMyCompanyIdClicked()
        // The analytics event is tracked first. If the tenant URL is empty or toUri gives null, no
        // link opens.
        userPreferences.tenantConfig.general.url.takeUnlessEmpty()?.toUri()?.let { baseUrl ->
            openLink(UrlRepository.peerToPeerOnboardingUrl(baseUrl))
        }
    }

    private fun openSearch() = openLink(UrlRepository.searchUrl())

    private fun showLogoutDialog() {
        moreAnalytics.trackMoreLogOutClicked()
        // A null display name or tenant name becomes an empty string in the dialog.
        updatePartialViewState(
            PartialMoreViewState.Dialog(LogoutDialogConfig.create(
                userName = userSession.userCredentials.userDisplayName.orEmpty(),
                tenantName = userSession.userCredentials.tenantName.orEmpty()
            ))
        )
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // Every dialog event closes the dialog first. Events other than a positive or negative
        // button click only close it.
        dismissDialog()

        if (event is AlertDialogButtonClicked && event.button == Button.POSITIVE) {
            userSessionAnalytics.trackLogOutPromptConfirmed()
            logout()
        }
        if (event is AlertDialogButtonClicked && event.button == Button.NEGATIVE) {
            userSessionAnalytics.trackLogOutPromptAborted()
        }
    }

    private fun logout() {
        emitEvent(BaseActivityEvent.Logout)
    }

    override fun onDialogCancelled(dialogId: String?) {
        // Only cancelling the dialog with id "logout_dialog" is tracked as an aborted logout; any
        // other id is just dismissed.
        if (dialogId == "logout_dialog") {
            userSessionAnalytics.trackLogOutPromptAborted()
        }
        dismissDialog()
    }

    private fun dismissDialog() {
        updatePartialViewState(PartialMoreViewState.Dialog(null))
    }

    fun onSearchButtonClicked() {
        // Does nothing when external search is off.
        if (featureFlags.isExternalSearchEnabled()) {
            openSearch()
        }
    }

    private fun restartOnboarding() {
        emitEvent(MoreEvent.RestartOnboarding)
    }

    fun onNavigationExtensionClicked(navigationExtensionId: String) {
        // The value the use case emits is passed to openLink as the URL to open, and errors go to
        // handleError.
        clickNavigationExtensionUseCase(ClickNavigationExtensionUseCase.Params(navigationExtensionId))
            .subscribe(
                ::openLink,
                ::handleError,
            )
            .ownedBy(destroyer)
    }

    fun onStart() {
        // This is emitted on every start, so the header shows the stored query again after the
        // view comes back.
        emitEvent(MoreEvent.UpdateFilterHeaderText(filterQuery))
    }

    fun onBackPressed(): Boolean {
        // Both null and "" count as no active filter.
        val hasFilter = filterQuery.isNullOrEmpty().not()
        if (hasFilter) {
            onFilterQueryChanged(null)
            emitEvent(MoreEvent.UpdateFilterHeaderText(null))
        }
        // Returns true when the press was used to clear the filter, and false to let the caller
        // handle back normally. For example, with query "abc" the first press resets the filter,
        // clears the header and returns true; the next press returns false.
        return hasFilter
    }
}
