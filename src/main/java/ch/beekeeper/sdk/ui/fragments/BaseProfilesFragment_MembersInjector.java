/*
 * Fills the one field that BaseProfilesFragment adds, blockedProfileIdsProvider, from a provider
 * held since construction. The fields inherited from BaseFragment are not touched here; they come
 * from BaseFragment's own setters.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a BaseProfilesFragment that Android or its parent created, by writing its fields.
 */
public final class BaseProfilesFragment_MembersInjector implements MembersInjector<BaseProfilesFragment> {
  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider;

  public BaseProfilesFragment_MembersInjector(Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider) {
    this.blockedProfileIdsProviderProvider = blockedProfileIdsProviderProvider;
  }

  public static MembersInjector<BaseProfilesFragment> create(Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider) {
    return new BaseProfilesFragment_MembersInjector(blockedProfileIdsProviderProvider);
  }

  @Override
  public void injectMembers(BaseProfilesFragment instance) {
    // Asks the provider once per call and assigns the result directly, replacing any value the
    // field already had.
    injectBlockedProfileIdsProvider(instance, blockedProfileIdsProviderProvider.get());
  }

  /**
   * Static, so injectors of subclasses can set this field with a value they already hold.
   */
  public static void injectBlockedProfileIdsProvider(BaseProfilesFragment instance, BlockedProfileIdsProvider blockedProfileIdsProvider) {
    instance.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }
}
