/*
 * Dagger's members injector for StreamUrl: injectMembers takes a RealmFactory from the provider
 * and writes it into the lateinit realmFactory field. StreamUrl.intent triggers this through the
 * UI component before reading the field, since its constructor takes only a MatchResult.
 */
package ch.beekeeper.sdk.ui.urls;

import ch.beekeeper.sdk.core.database.RealmFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamUrl_MembersInjector implements MembersInjector<StreamUrl> {
  private final Provider<RealmFactory> realmFactoryProvider;

  public StreamUrl_MembersInjector(Provider<RealmFactory> realmFactoryProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
  }

  public static MembersInjector<StreamUrl> create(Provider<RealmFactory> realmFactoryProvider) {
    return new StreamUrl_MembersInjector(realmFactoryProvider);
  }

  @Override
  public void injectMembers(StreamUrl instance) {
    injectRealmFactory(instance, realmFactoryProvider.get());
  }

  public static void injectRealmFactory(StreamUrl instance, RealmFactory realmFactory) {
    instance.realmFactory = realmFactory;
  }
}
