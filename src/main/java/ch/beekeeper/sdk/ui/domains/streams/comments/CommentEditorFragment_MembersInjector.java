/*
 * Fills the injected fields of a CommentEditorFragment. The seven fields it shares with
 * BaseFragment are set through BaseFragment_MembersInjector's static setters, and then its own
 * profileService is set through injectProfileService. The constructor only stores the eight
 * providers. Each injectMembers call asks every provider once, in a fixed order, so the fragment
 * gets whatever each provider returns at that moment. The fragment's inject() asks its fragment
 * subcomponent to inject it, and the lateinit profileService stays unset, throwing on access,
 * until an injection has run.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments;

import androidx.lifecycle.ViewModelProvider;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentEditorFragment_MembersInjector implements MembersInjector<CommentEditorFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ProfileServiceProvider> profileServiceProvider;

  /**
   * Only stores the providers; none of them is asked until injectMembers.
   */
  public CommentEditorFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ProfileServiceProvider> profileServiceProvider) {
    this.colorsProvider = colorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<CommentEditorFragment> create(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ProfileServiceProvider> profileServiceProvider) {
    return new CommentEditorFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(CommentEditorFragment instance) {
    // The base fields are set first, in the order the base injector defines; profileService comes
    // last.
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // The fragment reads profileService only inside its mention-search pipeline, when a query
    // arrives.
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * Writes the field directly: Kotlin gives a lateinit property's backing field the visibility of
   * its setter, here public, so Java code can assign it.
   */
  public static void injectProfileService(CommentEditorFragment instance, ProfileServiceProvider profileService) {
    instance.profileService = profileService;
  }
}
