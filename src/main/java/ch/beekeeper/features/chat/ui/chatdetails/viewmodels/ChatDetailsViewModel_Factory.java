/*
 * Builds the chat details view model for dependency injection. The factory keeps one javax.inject
 * Provider per constructor dependency and resolves none of them while it is being built. It asks
 * each provider for its object only when get() is called, then passes the results straight to
 * newInstance. newInstance is the single place that calls the ChatDetailsViewModel constructor, so
 * get() and any caller that already holds the dependencies take the same path. create does what
 * the constructor does, as a static entry point.
 */
package ch.beekeeper.features.chat.ui.chatdetails.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackClaimChatAdminRightsButtonClickedUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMutingOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.LeaveChatConfirmationUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.TrackChatInfoWindowOpenedUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatDetailsViewModel from its 24 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatDetailsViewModel_Factory implements Factory<ChatDetailsViewModel> {
  /**
   * The 24 fields follow the ChatDetailsViewModel constructor's parameter order, and get() passes
   * their products by position. Adding, removing or reordering a dependency therefore means
   * changing the fields, both parameter lists, get() and newInstance together.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This provider's product is the nested type SimpleProfileLookupUseCase.Provider, not the use
   * case itself, hence the doubled suffix. get() hands that object on as it is, and the view model
   * receives it as simpleProfileLookupUseCaseProvider.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider;

  /**
   * Like every field here, this holds the provider, not the use case. Each get() of the factory
   * asks it again, so whether view models share one instance depends on how this provider is
   * bound.
   */
  private final Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ObserveGroupChatUseCase> observeGroupChatUseCaseProvider;

  private final Provider<FetchGroupChatUseCase> fetchGroupChatUseCaseProvider;

  private final Provider<GetAndFetchChatStateUseCase> getAndFetchChatStateUseCaseProvider;

  private final Provider<GetMutingOptionsUseCase> getMutingOptionsUseCaseProvider;

  private final Provider<MuteChatUseCase> muteChatUseCaseProvider;

  private final Provider<ArchiveChatUseCase> archiveChatUseCaseProvider;

  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<EditGroupChatUseCase> editGroupChatUseCaseProvider;

  private final Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider;

  private final Provider<GetMemberMenuOptionsUseCase> getMemberMenuOptionsUseCaseProvider;

  private final Provider<EditGroupChatMemberUseCase> editGroupChatMemberUseCaseProvider;

  private final Provider<AddChatMemberUseCase> addChatMemberUseCaseProvider;

  private final Provider<RemoveMemberUseCase> removeMemberUseCaseProvider;

  private final Provider<LeaveChatConfirmationUseCase> leaveChatConfirmationUseCaseProvider;

  private final Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider;

  private final Provider<TrackChatInfoWindowOpenedUseCase> trackChatInfoWindowOpenedUseCaseProvider;

  private final Provider<TrackClaimChatAdminRightsButtonClickedUseCase> trackClaimChatAdminRightsButtonClickedUseCaseProvider;

  private final Provider<ShowProfileUseCase> showProfileUseCaseProvider;

  /**
   * Last in the order, so get() asks for it only after every other provider has answered.
   */
  private final Provider<ActiveChatMonitor> activeChatMonitorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory is cheap and needs
   * none of the dependencies to exist yet.
   */
  public ChatDetailsViewModel_Factory(Provider<Application> applicationProvider, Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider, Provider<UserPreferences> userPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ObserveGroupChatUseCase> observeGroupChatUseCaseProvider, Provider<FetchGroupChatUseCase> fetchGroupChatUseCaseProvider, Provider<GetAndFetchChatStateUseCase> getAndFetchChatStateUseCaseProvider, Provider<GetMutingOptionsUseCase> getMutingOptionsUseCaseProvider, Provider<MuteChatUseCase> muteChatUseCaseProvider, Provider<ArchiveChatUseCase> archiveChatUseCaseProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<EditGroupChatUseCase> editGroupChatUseCaseProvider, Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider, Provider<GetMemberMenuOptionsUseCase> getMemberMenuOptionsUseCaseProvider, Provider<EditGroupChatMemberUseCase> editGroupChatMemberUseCaseProvider, Provider<AddChatMemberUseCase> addChatMemberUseCaseProvider, Provider<RemoveMemberUseCase> removeMemberUseCaseProvider, Provider<LeaveChatConfirmationUseCase> leaveChatConfirmationUseCaseProvider, Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider, Provider<TrackChatInfoWindowOpenedUseCase> trackChatInfoWindowOpenedUseCaseProvider, Provider<TrackClaimChatAdminRightsButtonClickedUseCase> trackClaimChatAdminRightsButtonClickedUseCaseProvider, Provider<ShowProfileUseCase> showProfileUseCaseProvider, Provider<ActiveChatMonitor> activeChatMonitorProvider) {
    // These are plain assignments with no null check, so a null provider fails only at the first
    // get(), with a NullPointerException.
    this.applicationProvider = applicationProvider;
    this.simpleProfileLookupUseCaseProviderProvider = simpleProfileLookupUseCaseProviderProvider;
    this.observeGroupChatMembersUseCaseProvider = observeGroupChatMembersUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.observeGroupChatUseCaseProvider = observeGroupChatUseCaseProvider;
    this.fetchGroupChatUseCaseProvider = fetchGroupChatUseCaseProvider;
    this.getAndFetchChatStateUseCaseProvider = getAndFetchChatStateUseCaseProvider;
    this.getMutingOptionsUseCaseProvider = getMutingOptionsUseCaseProvider;
    this.muteChatUseCaseProvider = muteChatUseCaseProvider;
    this.archiveChatUseCaseProvider = archiveChatUseCaseProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.editGroupChatUseCaseProvider = editGroupChatUseCaseProvider;
    this.fetchAndStoreGroupChatMembersUseCaseProvider = fetchAndStoreGroupChatMembersUseCaseProvider;
    this.getMemberMenuOptionsUseCaseProvider = getMemberMenuOptionsUseCaseProvider;
    this.editGroupChatMemberUseCaseProvider = editGroupChatMemberUseCaseProvider;
    this.addChatMemberUseCaseProvider = addChatMemberUseCaseProvider;
    this.removeMemberUseCaseProvider = removeMemberUseCaseProvider;
    this.leaveChatConfirmationUseCaseProvider = leaveChatConfirmationUseCaseProvider;
    this.removedFromChatUseCaseProvider = removedFromChatUseCaseProvider;
    this.trackChatInfoWindowOpenedUseCaseProvider = trackChatInfoWindowOpenedUseCaseProvider;
    this.trackClaimChatAdminRightsButtonClickedUseCaseProvider = trackClaimChatAdminRightsButtonClickedUseCaseProvider;
    this.showProfileUseCaseProvider = showProfileUseCaseProvider;
    this.activeChatMonitorProvider = activeChatMonitorProvider;
  }

  /**
   * A Dagger Factory is itself a javax.inject Provider, so this factory can be passed wherever a
   * Provider<ChatDetailsViewModel> is expected. Each call builds from freshly resolved
   * dependencies.
   */
  @Override
  public ChatDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // applicationProvider first and activeChatMonitorProvider last. If one throws, the later ones
    // are not asked and no view model is built.
    return newInstance(applicationProvider.get(), simpleProfileLookupUseCaseProviderProvider.get(), observeGroupChatMembersUseCaseProvider.get(), userPreferencesProvider.get(), featureFlagsProvider.get(), observeGroupChatUseCaseProvider.get(), fetchGroupChatUseCaseProvider.get(), getAndFetchChatStateUseCaseProvider.get(), getMutingOptionsUseCaseProvider.get(), muteChatUseCaseProvider.get(), archiveChatUseCaseProvider.get(), fileUploadUseCaseProvider.get(), editGroupChatUseCaseProvider.get(), fetchAndStoreGroupChatMembersUseCaseProvider.get(), getMemberMenuOptionsUseCaseProvider.get(), editGroupChatMemberUseCaseProvider.get(), addChatMemberUseCaseProvider.get(), removeMemberUseCaseProvider.get(), leaveChatConfirmationUseCaseProvider.get(), removedFromChatUseCaseProvider.get(), trackChatInfoWindowOpenedUseCaseProvider.get(), trackClaimChatAdminRightsButtonClickedUseCaseProvider.get(), showProfileUseCaseProvider.get(), activeChatMonitorProvider.get());
  }

  /**
   * Static twin of the constructor that takes the same 24 providers in the same order and only
   * calls it.
   */
  public static ChatDetailsViewModel_Factory create(Provider<Application> applicationProvider, Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider, Provider<UserPreferences> userPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ObserveGroupChatUseCase> observeGroupChatUseCaseProvider, Provider<FetchGroupChatUseCase> fetchGroupChatUseCaseProvider, Provider<GetAndFetchChatStateUseCase> getAndFetchChatStateUseCaseProvider, Provider<GetMutingOptionsUseCase> getMutingOptionsUseCaseProvider, Provider<MuteChatUseCase> muteChatUseCaseProvider, Provider<ArchiveChatUseCase> archiveChatUseCaseProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<EditGroupChatUseCase> editGroupChatUseCaseProvider, Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider, Provider<GetMemberMenuOptionsUseCase> getMemberMenuOptionsUseCaseProvider, Provider<EditGroupChatMemberUseCase> editGroupChatMemberUseCaseProvider, Provider<AddChatMemberUseCase> addChatMemberUseCaseProvider, Provider<RemoveMemberUseCase> removeMemberUseCaseProvider, Provider<LeaveChatConfirmationUseCase> leaveChatConfirmationUseCaseProvider, Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider, Provider<TrackChatInfoWindowOpenedUseCase> trackChatInfoWindowOpenedUseCaseProvider, Provider<TrackClaimChatAdminRightsButtonClickedUseCase> trackClaimChatAdminRightsButtonClickedUseCaseProvider, Provider<ShowProfileUseCase> showProfileUseCaseProvider, Provider<ActiveChatMonitor> activeChatMonitorProvider) {
    return new ChatDetailsViewModel_Factory(applicationProvider, simpleProfileLookupUseCaseProviderProvider, observeGroupChatMembersUseCaseProvider, userPreferencesProvider, featureFlagsProvider, observeGroupChatUseCaseProvider, fetchGroupChatUseCaseProvider, getAndFetchChatStateUseCaseProvider, getMutingOptionsUseCaseProvider, muteChatUseCaseProvider, archiveChatUseCaseProvider, fileUploadUseCaseProvider, editGroupChatUseCaseProvider, fetchAndStoreGroupChatMembersUseCaseProvider, getMemberMenuOptionsUseCaseProvider, editGroupChatMemberUseCaseProvider, addChatMemberUseCaseProvider, removeMemberUseCaseProvider, leaveChatConfirmationUseCaseProvider, removedFromChatUseCaseProvider, trackChatInfoWindowOpenedUseCaseProvider, trackClaimChatAdminRightsButtonClickedUseCaseProvider, showProfileUseCaseProvider, activeChatMonitorProvider);
  }

  /**
   * Builds from objects already in hand and skips the providers. get() goes through here too, so
   * the constructor call exists in one place.
   */
  public static ChatDetailsViewModel newInstance(Application application, SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider, ObserveGroupChatMembersUseCase observeGroupChatMembersUseCase, UserPreferences userPreferences, FeatureFlags featureFlags, ObserveGroupChatUseCase observeGroupChatUseCase, FetchGroupChatUseCase fetchGroupChatUseCase, GetAndFetchChatStateUseCase getAndFetchChatStateUseCase, GetMutingOptionsUseCase getMutingOptionsUseCase, MuteChatUseCase muteChatUseCase, ArchiveChatUseCase archiveChatUseCase, FileUploadUseCase fileUploadUseCase, EditGroupChatUseCase editGroupChatUseCase, FetchAndStoreGroupChatMembersUseCase fetchAndStoreGroupChatMembersUseCase, GetMemberMenuOptionsUseCase getMemberMenuOptionsUseCase, EditGroupChatMemberUseCase editGroupChatMemberUseCase, AddChatMemberUseCase addChatMemberUseCase, RemoveMemberUseCase removeMemberUseCase, LeaveChatConfirmationUseCase leaveChatConfirmationUseCase, RemovedFromChatUseCase removedFromChatUseCase, TrackChatInfoWindowOpenedUseCase trackChatInfoWindowOpenedUseCase, TrackClaimChatAdminRightsButtonClickedUseCase trackClaimChatAdminRightsButtonClickedUseCase, ShowProfileUseCase showProfileUseCase, ActiveChatMonitor activeChatMonitor) {
    // Passes each argument unchanged to the matching constructor parameter; any checks on them
    // happen inside ChatDetailsViewModel.
    return new ChatDetailsViewModel(application, simpleProfileLookupUseCaseProvider, observeGroupChatMembersUseCase, userPreferences, featureFlags, observeGroupChatUseCase, fetchGroupChatUseCase, getAndFetchChatStateUseCase, getMutingOptionsUseCase, muteChatUseCase, archiveChatUseCase, fileUploadUseCase, editGroupChatUseCase, fetchAndStoreGroupChatMembersUseCase, getMemberMenuOptionsUseCase, editGroupChatMemberUseCase, addChatMemberUseCase, removeMemberUseCase, leaveChatConfirmationUseCase, removedFromChatUseCase, trackChatInfoWindowOpenedUseCase, trackClaimChatAdminRightsButtonClickedUseCase, showProfileUseCase, activeChatMonitor);
  }
}
