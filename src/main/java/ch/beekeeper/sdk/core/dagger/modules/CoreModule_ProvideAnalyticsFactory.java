/*
 * Hands the Application to CoreModule.provideAnalytics, either through the held provider on each
 * get() or at once through the static provideAnalytics.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.app.Application;
import ch.beekeeper.sdk.core.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Analytics from CoreModule.provideAnalytics. Nothing is cached here: every get() asks
 * the module again.
 */
public final class CoreModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  /**
   * Asked anew on every get(); whether it yields the same Application each time is up to that
   * provider.
   */
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideAnalyticsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(applicationProvider.get());
  }

  public static CoreModule_ProvideAnalyticsFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_ProvideAnalyticsFactory(applicationProvider);
  }

  public static Analytics provideAnalytics(Application application) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null Analytics.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideAnalytics(application));
  }
}
