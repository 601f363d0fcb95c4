/*
 * Creates MoreViewModel objects for Dagger from ten providers: the Application, feature flags,
 * four use cases for filtered More items and navigation extensions, user preferences, two
 * analytics objects and the user session. create and the public constructor store these providers
 * without reading any of them. Each get call reads all ten and passes the values to newInstance,
 * the one place that invokes the MoreViewModel constructor. A change to that constructor's
 * parameters therefore has to be mirrored in the fields, in the signatures of the constructor,
 * create and newInstance, and in get.
 */
package ch.beekeeper.sdk.ui.domains.more.viewmodels;

import android.app.Application;

import ch.beekeeper.sdk.core.analytics.domains.MoreAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Instances keep no state besides the final provider references, so one factory can serve any
 * number of get calls.
 */
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider;

  private final Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider;

  private final Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider;

  private final Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MoreAnalytics> moreAnalyticsProvider;

  /**
   * The two analytics providers supply different types, and get passes their values as the eighth
   * and ninth constructor arguments.
   */
  private final Provider<UserSessionAnalytics> userSessionAnalyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Takes the providers in the same order in which newInstance takes their values; create calls
   * this constructor positionally, so both orders have to agree.
   */
  public MoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider,
      Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider,
      Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider,
      Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MoreAnalytics> moreAnalyticsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<UserSession> userSessionProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.observeFilteredMoreItemsUseCaseProvider = observeFilteredMoreItemsUseCaseProvider;
    this.clickNavigationExtensionUseCaseProvider = clickNavigationExtensionUseCaseProvider;
    this.updateNavigationExtensionsIfNeededUseCaseProvider = updateNavigationExtensionsIfNeededUseCaseProvider;
    this.fetchNavigationExtensionsUseCaseProvider = fetchNavigationExtensionsUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.moreAnalyticsProvider = moreAnalyticsProvider;
    this.userSessionAnalyticsProvider = userSessionAnalyticsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public MoreViewModel get() {
    // Reads the providers left to right in constructor-parameter order and returns a new view
    // model each time. If any provider throws, no view model is built and the providers after it
    // are not read.
    return newInstance(applicationProvider.get(), featureFlagsProvider.get(), observeFilteredMoreItemsUseCaseProvider.get(), clickNavigationExtensionUseCaseProvider.get(), updateNavigationExtensionsIfNeededUseCaseProvider.get(), fetchNavigationExtensionsUseCaseProvider.get(), userPreferencesProvider.get(), moreAnalyticsProvider.get(), userSessionAnalyticsProvider.get(), userSessionProvider.get());
  }

  /**
   * Static entry that builds the factory from the same ten providers; it does the same as calling
   * the public constructor and reads none of them.
   */
  public static MoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider,
      Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider,
      Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider,
      Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MoreAnalytics> moreAnalyticsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<UserSession> userSessionProvider) {
    return new MoreViewModel_Factory(applicationProvider, featureFlagsProvider, observeFilteredMoreItemsUseCaseProvider, clickNavigationExtensionUseCaseProvider, updateNavigationExtensionsIfNeededUseCaseProvider, fetchNavigationExtensionsUseCaseProvider, userPreferencesProvider, moreAnalyticsProvider, userSessionAnalyticsProvider, userSessionProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller that holds them needs no providers; each
   * argument is forwarded unchanged and in the same order to the MoreViewModel constructor.
   */
  public static MoreViewModel newInstance(Application application, FeatureFlags featureFlags,
      ObserveFilteredMoreItemsUseCase observeFilteredMoreItemsUseCase,
      ClickNavigationExtensionUseCase clickNavigationExtensionUseCase,
      UpdateNavigationExtensionsIfNeededUseCase updateNavigationExtensionsIfNeededUseCase,
      FetchNavigationExtensionsUseCase fetchNavigationExtensionsUseCase,
      UserPreferences userPreferences, MoreAnalytics moreAnalytics,
      UserSessionAnalytics userSessionAnalytics, UserSession userSession) {
    return new MoreViewModel(application, featureFlags, observeFilteredMoreItemsUseCase, clickNavigationExtensionUseCase, updateNavigationExtensionsIfNeededUseCase, fetchNavigationExtensionsUseCase, userPreferences, moreAnalytics, userSessionAnalytics, userSession);
  }
}
