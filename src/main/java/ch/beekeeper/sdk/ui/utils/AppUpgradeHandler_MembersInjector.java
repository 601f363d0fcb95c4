/*
 * Sets the three @Inject lateinit fields of an AppUpgradeHandler from Dagger providers. create
 * wraps the providers, and injectMembers asks each provider for a value and writes it through the
 * static setters. Until injectMembers runs, reading any of those fields throws
 * UninitializedPropertyAccessException.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeHandler_MembersInjector implements MembersInjector<AppUpgradeHandler> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<BeekeeperConfig> configProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public AppUpgradeHandler_MembersInjector(Provider<UserPreferences> preferencesProvider, Provider<BeekeeperConfig> configProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<AppUpgradeHandler> create(Provider<UserPreferences> preferencesProvider, Provider<BeekeeperConfig> configProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    return new AppUpgradeHandler_MembersInjector(preferencesProvider, configProvider, permissionCheckerProvider);
  }

  /**
   * The providers are read in field order on every call, so injecting the same handler twice
   * replaces its fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AppUpgradeHandler instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectConfig(instance, configProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Each static setter writes one field directly, for a caller that already holds the value and
   * needs no provider.
   */
  public static void injectPreferences(AppUpgradeHandler instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectConfig(AppUpgradeHandler instance, BeekeeperConfig config) {
    instance.config = config;
  }

  public static void injectPermissionChecker(AppUpgradeHandler instance, PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
