/*
 * Supplies RealmFactory instances to the dependency graph by resolving a Context and a
 * RealmFileManager from their providers and passing both to CoreModule.provideRealmFactory. get()
 * and the static provideRealmFactory share that one path, so a caller that already holds both
 * dependencies can skip the providers.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.content.Context;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideRealmFactoryFactory implements Factory<RealmFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RealmFileManager> realmFileManagerProvider;

  public CoreModule_ProvideRealmFactoryFactory(Provider<Context> contextProvider,
      Provider<RealmFileManager> realmFileManagerProvider) {
    this.contextProvider = contextProvider;
    this.realmFileManagerProvider = realmFileManagerProvider;
  }

  @Override
  public RealmFactory get() {
    // Both providers are resolved on every call, Context before RealmFileManager because Java
    // evaluates arguments left to right, and no result is cached here.
    return provideRealmFactory(contextProvider.get(), realmFileManagerProvider.get());
  }

  public static CoreModule_ProvideRealmFactoryFactory create(
      Provider<Context> contextProvider, Provider<RealmFileManager> realmFileManagerProvider) {
    return new CoreModule_ProvideRealmFactoryFactory(contextProvider, realmFileManagerProvider);
  }

  public static RealmFactory provideRealmFactory(Context context,
      RealmFileManager realmFileManager) {
    // A null from CoreModule throws NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideRealmFactory(context, realmFileManager));
  }
}
