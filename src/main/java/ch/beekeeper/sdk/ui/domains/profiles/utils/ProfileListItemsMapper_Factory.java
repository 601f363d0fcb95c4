package ch.beekeeper.sdk.ui.domains.profiles.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProfileListItemsMapper from nothing, asked in constructor order; a new instance on every get().
 */
public final class ProfileListItemsMapper_Factory implements Factory<ProfileListItemsMapper> {
  public ProfileListItemsMapper_Factory() {
  }

  @Override
  public ProfileListItemsMapper get() {
    return newInstance();
  }

  public static ProfileListItemsMapper_Factory create() {
    return new ProfileListItemsMapper_Factory();
  }

  public static ProfileListItemsMapper newInstance() {
    return new ProfileListItemsMapper();
  }
}
