/*
 * Hosts a UserSelectorFragment that slides in from the bottom and passes it an optional title and
 * search string taken from the launching intent. IntentBuilder writes those two extras. The other
 * public EXTRA_ keys are only declared here, for other code to read or write.
 */
package ch.beekeeper.sdk.ui.activities

import ch.beekeeper.sdk.ui.fragments.UserSelectorFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindOptionalExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

class UserSelectorActivity : BaseFragmentActivity<UserSelectorFragment>() {

    /**
     * Both extras are optional, so buildFragment receives null for any value whose IntentBuilder
     * method was not called.
     */
    private val title by bindOptionalExtra<String?>(EXTRA_TITLE)
    private val search by bindOptionalExtra<String?>(EXTRA_SEARCH)
    override val transitionType: ActivityTransitionType
        get() = ActivityTransitionType.SlideInBottom

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun buildFragment(): UserSelectorFragment =
            UserSelectorFragment.Builder()
                    .title(title)
                    .search(search)
                    .build()

    /**
     * Each key is prefixed with the fully qualified class name so it cannot clash with other
     * extras. EXTRA_TITLE is private, so only IntentBuilder.title can set it.
     */
    companion object {
        const val EXTRA_USER_ID: String = "ch.beekeeper.sdk.ui.activities.UserSelectorActivity.id"
        const val EXTRA_USERNAME: String = "ch.beekeeper.sdk.ui.activities.UserSelectorActivity.username"
        const val EXTRA_DISPLAY_NAME: String = "ch.beekeeper.sdk.ui.activities.UserSelectorActivity.display_name"
        const val EXTRA_SEARCH: String = "ch.beekeeper.sdk.ui.activities.UserSelectorActivity.search"
        const val EXTRA_URL: String = "ch.beekeeper.sdk.ui.activities.UserSelectorActivity.url"
        private const val EXTRA_TITLE = "ch.beekeeper.sdk.ui.activities.UserSelectorActivity.title"
    }

    class IntentBuilder : ActivityIntentBuilder(UserSelectorActivity::class.java) {
        fun title(title: String) = apply { intent.putExtra(EXTRA_TITLE, title) }
        fun search(search: String) = apply { intent.putExtra(EXTRA_SEARCH, search) }
    }
}
