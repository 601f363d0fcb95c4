package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.domains.StreamPickerAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.domains.more.MoreFragment;
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment;
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsFragment;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.BaseProfilesFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.InviteUserSuccessFragment;
import ch.beekeeper.sdk.ui.fragments.LoadingContentFragment;
import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.OnboardingStartFragment;
import ch.beekeeper.sdk.ui.fragments.QrOnboardingFragment;
import ch.beekeeper.sdk.ui.fragments.StreamCommentLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamFragment;
import ch.beekeeper.sdk.ui.fragments.StreamFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.StreamPostLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Fills the fields of fragments that already exist. Each inject method sets fields on the fragment
 * it is given and returns that same object.
 */
public final class DaggerUIComponent {
  /**
   * Every dependency set here comes from the parent UIComponentImpl, through either its providers
   * or its coreComponent. Because of this, the subcomponent only works while that parent instance
   * is held.
   */
  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    /**
     * This is the only route to the providers and to coreComponent. Every inject method reads
     * through it.
     */
    private final UIComponentImpl uIComponentImpl;

    /**
     * Sets only the seven BaseFragment fields. Every method below starts with the same seven calls
     * in the same order, so a new BaseFragment field must be added to each of them.
     */
    private InviteUserSuccessFragment injectInviteUserSuccessFragment(
        InviteUserSuccessFragment instance) {
      // get() runs once per injection. Whether two fragments share one colors object depends on
      // how that provider is scoped, not on this method.
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws NullPointerException when coreComponent returns null. The
      // colors field is already set at that point, so a failure here leaves the fragment partly
      // injected.
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // This is the last base field. Anything a subclass needs is set after it, so a null from any
      // coreComponent accessor above stops injection before the subclass fields are reached.
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private LoadingContentFragment injectLoadingContentFragment(LoadingContentFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Sets the base fields plus one analytics object.
     */
    private MovePostStreamSelectorFragment injectMovePostStreamSelectorFragment(
        MovePostStreamSelectorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new StreamsAnalytics is built on every call. Each fragment gets its own instance rather
      // than sharing one with StreamFragment or with another copy of this fragment.
      MovePostStreamSelectorFragment_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      return instance;
    }

    /**
     * Sets the base fields plus the push notification handler.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // The handler comes from a provider on the parent component, not from coreComponent, so it
      // goes through no null check here.
      NotificationsFragment_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private OnboardingStartFragment injectOnboardingStartFragment(
        OnboardingStartFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private PollEditorFragment injectPollEditorFragment(PollEditorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Sets the base fields plus the profile service.
     */
    private PostEditorFragment injectPostEditorFragment(PostEditorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // Unlike the other coreComponent values, this one comes from profileServiceProvider(). It is
      // still null-checked, so a null result throws after all base fields have been set.
      PostEditorFragment_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileServiceProvider()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private QrOnboardingFragment injectQrOnboardingFragment(QrOnboardingFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Sets the base fields plus the blocked profile ids, using the same calls as
     * injectStreamPostLikesFragment.
     */
    private StreamCommentLikesFragment injectStreamCommentLikesFragment(
        StreamCommentLikesFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // This goes through the BaseProfilesFragment injector rather than one named for this
      // fragment. A change to that field therefore affects both likes fragments.
      BaseProfilesFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private StreamDetailsFragment injectStreamDetailsFragment(StreamDetailsFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * This method sets the most fields: the base seven plus analytics and two block lists.
     */
    private StreamFragment injectStreamFragment(StreamFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new StreamsAnalytics is built per injection, the same as for
      // MovePostStreamSelectorFragment. The two never share one instance.
      StreamFragment_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      // StreamFragment sets this field through its own injector, not through
      // BaseProfilesFragment_MembersInjector. Its blocked profile ids are therefore wired
      // separately from the likes fragments, though the value comes from the same method.
      StreamFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      // Only StreamFragment receives blocked post ids. No other fragment here sets them.
      StreamFragment_MembersInjector.injectBlockedPostIdsProvider(instance, blockedPostIdsProvider());
      return instance;
    }

    /**
     * Sets the base fields plus the blocked profile ids, using the same calls as
     * injectStreamCommentLikesFragment.
     */
    private StreamPostLikesFragment injectStreamPostLikesFragment(
        StreamPostLikesFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseProfilesFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * Sets the base fields plus a stream picker analytics object.
     */
    private StreamSelectorFragment injectStreamSelectorFragment(StreamSelectorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new StreamPickerAnalytics is built on every call, so nothing is carried between two
      // injected selector fragments through this field.
      StreamSelectorFragment_MembersInjector.injectStreamPickerAnalytics(instance, new StreamPickerAnalytics());
      return instance;
    }
  }
}
