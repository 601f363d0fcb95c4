/*
 * Builds the ordered list of items for the More tab from the current user, the feature flags and
 * the stored navigation extensions. buildUseCase resolves the user once, then rebuilds the whole
 * list through buildList on every emission of the extensions stream. A change to stored extensions
 * therefore produces a fresh list without fetching the user again. The private add helpers append
 * to one mutable list, so the call order in buildList is the order shown on screen.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.domains.navigationextensions.dbmodels.NavigationExtensionRealmModel
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.toOptional
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.domains.more.models.ActionId
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem.IconButton
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem.NavigationExtension
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem.SectionHeader
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import io.reactivex.Observable
import javax.inject.Inject

class GetMoreAdapterItemsUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val navigationExtensionRepository: NavigationExtensionRepository,
    private val schedulerProvider: SchedulerProvider
) : UseCase<Observable<List<MoreItem>>>() {

    override fun buildUseCase(): Observable<List<MoreItem>> {
        // The user is wrapped as an optional so buildList can receive a null user. List building
        // runs on the computation scheduler, and each result is delivered on the main thread.
        return getCurrentUserUseCase()
            .toOptional()
            .observeOn(schedulerProvider.computation())
            .flatMapObservable { user ->
                navigationExtensionRepository.getObservableNavigationExtensions()
                    .map { buildList(user.value, it) }
            }
            .observeOn(schedulerProvider.mainThread())
    }

    /**
     * The order is fixed: the account header, the account buttons and settings, then the supported
     * extensions in repository order, then the general header with support, information, the
     * optional onboarding restart, and logout last. A null user drops only the profile and invite
     * entries; every other item is still added.
     */
    fun buildList(user: User?, navigationExtensions: List<NavigationExtensionRealmModel>): List<MoreItem> {
        val list = mutableListOf<MoreItem>()

        addSection(list, R.string.section_title_account)

        // The profile entry is only shown when the user has an avatar
        user?.avatar?.let {
            addIconButton(list, ActionId.PROFILE, R.string.title_user_profile, avatarUrl = it.toUri())
        }

        addIconButton(list, ActionId.USER_DIRECTORY, R.string.title_user_directory, icon = R.drawable.ic_user_directory_on_more)

        // Invite user button is shown when feature flag is true and current user is a global admin.
        if (featureFlags.shouldShowInviteUserInMoreTab() && user?.isGlobalAdmin == true) {
            addIconButton(list, ActionId.INVITE_USER, R.string.title_invite_user, icon = R.drawable.ic_add_user)
        }

        if (featureFlags.shouldShowCompanyIdButtonInMoreTab()) {
            addIconButton(list, ActionId.MY_COMPANY_ID, R.string.title_invite_via_company_id, icon = R.drawable.ic_qr_code)
        }

        addIconButton(list, ActionId.SETTINGS, R.string.title_settings, icon = R.drawable.ic_settings_on_more)

        // Extensions keep the order the repository gives them. One with a null file becomes a
        // section header using its own title, and one with a non-empty file and an icon becomes a
        // link entry. Anything else is skipped, for example a file of "" or a file with no icon.
        // The section case is checked first, but the two cases never overlap, because isUrl needs
        // a non-null file.
        navigationExtensions
            .filter { it.isSupported }
            .forEach {
                when {
                    it.isSection -> addSection(list, it.title)
                    it.isUrl -> addNavigationExtension(list, it)
                }
            }

        addSection(list, R.string.section_title_general)

        addIconButton(list, ActionId.SUPPORT, R.string.title_help_and_support, icon = R.drawable.ic_help_on_more)
        addIconButton(list, ActionId.INFORMATION, R.string.btn_information, icon = R.drawable.ic_info_on_more)

        if (featureFlags.isOnboardingRestartEnabled())
            addIconButton(list, ActionId.RESTART_ONBOARDING, R.string.title_restart_onboarding, icon = R.drawable.ic_restart)

        addIconButton(list, ActionId.LOGOUT, R.string.btn_logout, icon = R.drawable.ic_logout)

        return list
    }

    private fun addSection(list: MutableList<MoreItem>, @StringRes title: Int) {
        list.add(SectionHeader(StringResLocalizable(title)))
    }

    private fun addSection(list: MutableList<MoreItem>, title: String) {
        list.add(SectionHeader(title.toLocalizable()))
    }

    private fun addIconButton(
            list: MutableList<MoreItem>,
            actionId: ActionId,
            @StringRes title: Int,
            @DrawableRes icon: Int? = null,
            avatarUrl: Uri? = null,
            dividers: Int = 1
    ) {
        // Every caller in this class leaves dividers at its default of 1.
        list.add(IconButton(actionId, StringResLocalizable(title), icon, avatarUrl, dividers))
    }

    private fun addNavigationExtension(list: MutableList<MoreItem>, navigationExtension: NavigationExtensionRealmModel) {
        list.add(NavigationExtension(
                id = navigationExtension.id,
                title = navigationExtension.title.toLocalizable(),
                icon = navigationExtension.icon!!.toUri(),
                file = navigationExtension.file
        ))
    }
}

/**
 * Only the exact role string "admin" counts; any other value, including a different letter case,
 * gives false.
 */
private val User.isGlobalAdmin: Boolean get() = role == "admin"

/**
 * An extension with a link is an entry; one without a link is a section title.
 */
private val NavigationExtensionRealmModel.isUrl: Boolean get() = !file.isNullOrEmpty() && icon != null
/**
 * A null file marks a section header whatever the icon is, while an empty file string is neither a
 * section nor a link, so isSupported rejects it.
 */
private val NavigationExtensionRealmModel.isSection: Boolean get() = file == null
private val NavigationExtensionRealmModel.isSupported: Boolean get() = isSection || isUrl
