/*
 * Builds a padded TextView as its whole layout, then fetches the profile named in the intent
 * together with the blocked ids, and writes one line of text once both arrive. The text is the
 * blocked message, the joined display name, or the missing message if either request fails. It is
 * set on the main thread, and the subscription is tied to destroyer.
 */
package ch.beekeeper.sdk.ui.activities

import android.os.Bundle
import android.widget.TextView
import ch.beekeeper.sdk.core.analytics.domains.MiscAnalytics
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * A user's profile, by user name or id, from the server: the user's name, or that the profile is
 * blocked where the user blocked it.
 */
class ProfileActivity : BaseActivity() {

    @Inject
    lateinit var profilesAnalytics: ProfilesAnalytics

    @Inject
    lateinit var miscAnalytics: MiscAnalytics

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base class already finished the screen, no view or request is set up.
        if (isFinishing) return
        val profileView = TextView(this).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.list_item_padding)
            setPadding(padding, padding, padding, padding)
        }
        setContentView(profileView)
        // zip waits for both sources, and an error in either goes to the missing-profile branch. A
        // null name part is dropped: displayName "Ana" with no extension gives "Ana", and with
        // extension "(HR)" it gives "Ana (HR)". The user extra is required and is set by
        // IntentBuilder; without it the !! throws.
        Single.zip(profileRepository.fetchProfile(intent.getStringExtra(EXTRA_USER)!!), blockedProfileIdsProvider.getBlockedProfileIds()) { profile, blocked ->
            if (profile.userId in blocked) getString(R.string.message_profile_blocked)
            else listOfNotNull(profile.displayName, profile.displayNameExtension).joinToString(" ")
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profileView.text = it }, { profileView.setText(R.string.message_profile_missing) })
            .ownedBy(destroyer)
    }

    class IntentBuilder(usernameOrId: String) : ActivityIntentBuilder(ProfileActivity::class.java) {
        init {
            intent.putExtra(EXTRA_USER, usernameOrId)
        }
    }

    companion object {
        private const val EXTRA_USER = "user"
    }
}
