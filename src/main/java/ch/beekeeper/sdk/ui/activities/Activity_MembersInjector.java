/*
 * Fills the base Activity's injected fields: the providers are kept from construction, and each
 * injectMembers call asks every provider for an instance and writes it into the matching field.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three fields that every activity inherits from Activity. Subclass injectors call the
 * static setters below before setting their own fields.
 */
public final class Activity_MembersInjector implements MembersInjector<Activity> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The providers are only stored here; no instance is made until injectMembers runs.
   */
  public Activity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity> create(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Activity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity instance) {
    // The providers are asked afresh on each call, so whether activities share one colors or
    // analytics object depends on how those providers are scoped.
    injectColors(instance, colorsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the public backing field that a Kotlin lateinit property exposes to Java, so no Kotlin
   * setter runs.
   */
  public static void injectColors(Activity instance, BeekeeperColors colors) {
    instance.colors = colors;
  }

  public static void injectAnalytics(Activity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(Activity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
