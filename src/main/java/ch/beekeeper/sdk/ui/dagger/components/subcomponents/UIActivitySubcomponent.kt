/*
 * Declares one members-injection method per activity class. Each method takes an instance that
 * Android has already created and sets its @Inject fields and methods from the graph. No modules
 * are listed here, so every binding, the @UIScope ones included, comes from the component this
 * subcomponent is attached to. Overloads differ only by parameter type, and Dagger picks the one
 * that matches the argument's static type at the call site.
 */
package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.activities.AnnouncementActivity
import ch.beekeeper.sdk.ui.activities.AttachmentActivity
import ch.beekeeper.sdk.ui.activities.ComposerMediumActivity
import ch.beekeeper.sdk.ui.activities.FileConfirmationActivity
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity
import ch.beekeeper.sdk.ui.activities.InviteUserActivity
import ch.beekeeper.sdk.ui.activities.MissingProfileActivity
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity
import ch.beekeeper.sdk.ui.activities.OnboardingVideoActivity
import ch.beekeeper.sdk.ui.activities.ProfileActivity
import ch.beekeeper.sdk.ui.activities.ProfileEditorActivity
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity
import ch.beekeeper.sdk.ui.activities.QrReaderActivity
import ch.beekeeper.sdk.ui.activities.SettingsActivity
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.activities.StreamActivity
import ch.beekeeper.sdk.ui.activities.StreamCommentLikesActivity
import ch.beekeeper.sdk.ui.activities.StreamPostActivity
import ch.beekeeper.sdk.ui.activities.StreamPostLikesActivity
import ch.beekeeper.sdk.ui.activities.StreamSelectorActivity
import ch.beekeeper.sdk.ui.activities.SupportActivity
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.domains.account.AccountActivity
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity
import ch.beekeeper.sdk.ui.domains.information.InformationActivity
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryActivity
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorActivity
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsActivity
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportActivity
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.ChangePinCodeActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.EnableBiometricsActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.ForgotPinCodeActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.MandatoryCreatePinCodeActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity

import dagger.Subcomponent

/**
 * Injection entry point for the activities that Android creates outside Dagger.
 */
@Subcomponent
interface UIActivitySubcomponent {

    /**
     * The order of these overloads has no effect. Each activity class can appear at most once,
     * since a second method with the same parameter type would clash.
     */
    fun inject(activity: AccountActivity)

    fun inject(activity: AnnouncementActivity)

    @Suppress("EXPOSED_PARAMETER_TYPE") // the screen is internal to the module; Java implements this as a plain method
    fun inject(activity: ArtifactActivity)

    fun inject(activity: AttachmentActivity)

    fun inject(activity: AuthenticatorActivity)

    fun inject(activity: ChangePinCodeActivity)

    /**
     * CommentEditorFragment is a separate class with its own overload in UIFragmentSubcomponent.
     * Injecting this activity leaves that fragment's fields untouched, and the reverse holds too.
     */
    fun inject(activity: CommentEditorActivity)

    fun inject(activity: ComposerMediumActivity)

    fun inject(activity: EnableBiometricsActivity)

    fun inject(activity: FileConfirmationActivity)

    fun inject(activity: ForgotPinCodeActivity)

    fun inject(activity: HomeActivity)

    fun inject(activity: ImagesActivity)

    fun inject(activity: InformationActivity)

    fun inject(activity: InternalBrowserActivity)

    fun inject(activity: InviteUserActivity)

    fun inject(activity: MandatoryCreatePinCodeActivity)

    fun inject(activity: MissingProfileActivity)

    fun inject(activity: MovePostStreamSelectorActivity)

    fun inject(activity: NotificationSettingsActivity)

    fun inject(activity: OnboardingVideoActivity)

    /**
     * Injection happens when the activity calls this, not when Android creates it. Fields read
     * before the call are still unset, and a lateinit one would throw on access.
     */
    fun inject(activity: PinCodeActivity)

    fun inject(activity: PinCodeSettingsActivity)

    fun inject(activity: PollEditorActivity)

    fun inject(activity: PostEditorActivity)

    fun inject(activity: ProfileActivity)

    fun inject(activity: ProfileEditorActivity)

    fun inject(activity: UrlPromptActivity)

    fun inject(activity: QrOnboardingActivity)

    fun inject(activity: QrReaderActivity)

    fun inject(activity: SettingsActivity)

    fun inject(activity: SplashActivity)

    /**
     * An argument typed only as a common base class matches none of these overloads and does not
     * compile, so the call must use the concrete activity type.
     */
    fun inject(activity: StreamActivity)

    fun inject(activity: StreamCommentLikesActivity)

    fun inject(activity: StreamDetailsActivity)

    fun inject(activity: StreamPostActivity)

    fun inject(activity: StreamPostLikesActivity)

    fun inject(activity: StreamSelectorActivity)

    fun inject(activity: SupportActivity)

    fun inject(activity: UserDirectoryActivity)

    fun inject(activity: UserSelectorActivity)

    fun inject(activity: VideoActivity)

    fun inject(activity: ZendeskSupportActivity)
}
