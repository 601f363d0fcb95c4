/*
 * A Dagger factory for ConvertToMessageListItemsUseCase. It holds providers of the feature flags,
 * the user preferences and the replied message mapper. On get() it asks each of them once and
 * passes the results to the constructor in that order.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ConvertToMessageListItemsUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ConvertToMessageListItemsUseCase_Factory implements Factory<ConvertToMessageListItemsUseCase> {
  /**
   * Supplies the feature flags, which are the first constructor argument.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Supplies the user preferences, whose user id marks a row as the user's own.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies the mapper that turns a quoted message into a row's reply.
   */
  private final Provider<RepliedMessageMapper> repliedMessageMapperProvider;

  public ConvertToMessageListItemsUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider, Provider<UserPreferences> userPreferencesProvider, Provider<RepliedMessageMapper> repliedMessageMapperProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.repliedMessageMapperProvider = repliedMessageMapperProvider;
  }

  @Override
  public ConvertToMessageListItemsUseCase get() {
    // Each call asks all three providers again. Their own bindings decide whether the results are
    // shared.
    return newInstance(featureFlagsProvider.get(), userPreferencesProvider.get(), repliedMessageMapperProvider.get());
  }

  public static ConvertToMessageListItemsUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider, Provider<UserPreferences> userPreferencesProvider, Provider<RepliedMessageMapper> repliedMessageMapperProvider) {
    return new ConvertToMessageListItemsUseCase_Factory(featureFlagsProvider, userPreferencesProvider, repliedMessageMapperProvider);
  }

  /**
   * Builds the use case directly from dependencies already in hand.
   */
  public static ConvertToMessageListItemsUseCase newInstance(FeatureFlags featureFlags, UserPreferences userPreferences, RepliedMessageMapper repliedMessageMapper) {
    return new ConvertToMessageListItemsUseCase(featureFlags, userPreferences, repliedMessageMapper);
  }
}
