package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import javax.inject.Inject

/**
 * The profiles of the tenant's users, through the profile service; the UI graph injects it.
 */
@Deprecated(message = "Use MVI pattern instead and create a Repository / DAO for your domain")
class ProfileController(context: Context) : BaseController(context) {

    @Inject
    lateinit var profileService: ProfileServiceProvider

    @Inject
    lateinit var profileDAO: ProfileDAO
}
