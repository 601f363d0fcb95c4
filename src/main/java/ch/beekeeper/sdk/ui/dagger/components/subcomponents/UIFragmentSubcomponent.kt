/*
 * Declares one members-injection method per fragment class, for fragments that the fragment
 * manager creates or recreates without the graph. Each call sets the @Inject members of the given
 * instance from the graph of the component this subcomponent hangs off, since it lists no modules
 * of its own. The overload is picked from the argument's compile-time type.
 */
package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.domains.account.AccountFragment
import ch.beekeeper.sdk.ui.domains.more.MoreFragment
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryFragment
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorFragment
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorFragment
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorFragment
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsFragment
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportFragment
import ch.beekeeper.sdk.ui.fragments.ComposerMediumFragment
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment
import ch.beekeeper.sdk.ui.fragments.FileConfirmationFragment
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment
import ch.beekeeper.sdk.ui.fragments.ImageFragment
import ch.beekeeper.sdk.ui.fragments.InternalBrowserFragment
import ch.beekeeper.sdk.ui.fragments.InviteUserFragment
import ch.beekeeper.sdk.ui.fragments.InviteUserSuccessFragment
import ch.beekeeper.sdk.ui.fragments.LoadingContentFragment
import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment
import ch.beekeeper.sdk.ui.fragments.OnboardingStartFragment
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment
import ch.beekeeper.sdk.ui.fragments.QrOnboardingFragment
import ch.beekeeper.sdk.ui.fragments.StreamCommentLikesFragment
import ch.beekeeper.sdk.ui.fragments.StreamFragment
import ch.beekeeper.sdk.ui.fragments.StreamPostLikesFragment
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment
import ch.beekeeper.sdk.ui.fragments.StreamWrapperFragment
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment
import ch.beekeeper.sdk.ui.fragments.UserSelectorFragment

import dagger.Subcomponent

/**
 * Injection entry point for the fragments that Android creates outside Dagger.
 */
@Subcomponent
interface UIFragmentSubcomponent {

    /**
     * A fragment restored after process death is a new instance, so it needs this call again. An
     * earlier injection of a previous instance does not carry over.
     */
    fun inject(fragment: CommentEditorFragment)

    fun inject(fragment: ComposerMediumFragment)

    fun inject(fragment: ConnectivityFragment)

    fun inject(fragment: FileConfirmationFragment)

    fun inject(fragment: HomeScreenFragment)

    fun inject(fragment: ImageFragment)

    fun inject(fragment: InternalBrowserFragment)

    fun inject(fragment: InviteUserFragment)

    fun inject(fragment: InviteUserSuccessFragment)

    fun inject(fragment: LoadingContentFragment)

    fun inject(fragment: MoreFragment)

    fun inject(fragment: MovePostStreamSelectorFragment)

    fun inject(fragment: NotificationsFragment)

    fun inject(fragment: OnboardingStartFragment)

    fun inject(fragment: PollEditorFragment)

    fun inject(fragment: PostEditorFragment)

    fun inject(fragment: QrOnboardingFragment)

    fun inject(fragment: StreamCommentLikesFragment)

    fun inject(fragment: StreamDetailsFragment)

    /**
     * StreamWrapperFragment and StreamsTabFragment have their own overloads. Injecting one
     * fragment never reaches the fragments nested inside it.
     */
    fun inject(fragment: StreamFragment)

    fun inject(fragment: StreamPostLikesFragment)

    fun inject(fragment: StreamSelectorFragment)

    fun inject(fragment: StreamsTabFragment)

    fun inject(fragment: StreamWrapperFragment)

    fun inject(fragment: UserDirectoryFragment)

    fun inject(fragment: UserSelectorFragment)

    fun inject(fragment: UrlPromptFragment)

    /**
     * The parameter name accountView plays no part. Dagger matches on the AccountFragment type
     * alone, so renaming the parameter changes nothing.
     */
    fun inject(accountView: AccountFragment)

    fun inject(fragment: PushNotificationAvailabilityFragment)

    fun inject(fragment: ZendeskSupportFragment)
}
