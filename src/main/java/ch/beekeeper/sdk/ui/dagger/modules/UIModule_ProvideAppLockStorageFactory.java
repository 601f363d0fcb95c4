/*
 * Creates AppLockStorage from five dependencies by way of UIModule.provideAppLockStorage. get()
 * takes one value from each stored provider and passes them, in parameter order, to the static
 * provideAppLockStorage. That method calls the module method and rejects a null result. Nothing
 * here caches, so two get() calls give two AppLockStorageImpl objects even though the module
 * method is marked @UIScope.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import android.content.Context;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.pincode.AppLockStorage;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AppLockStorage binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideAppLockStorageFactory implements Factory<AppLockStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider;

  /**
   * This is the unqualified CoroutineScope binding, and the graph decides which scope that is.
   */
  private final Provider<CoroutineScope> appIoScopeProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * All five providers are stored unchanged, and none is asked for a value until get().
   */
  public UIModule_ProvideAppLockStorageFactory(Provider<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider, Provider<CoroutineScope> appIoScopeProvider, Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.updateAccountCredentialsUseCaseProvider = updateAccountCredentialsUseCaseProvider;
    this.appIoScopeProvider = appIoScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AppLockStorage get() {
    // The providers are asked left to right before the module method runs. If any of them throws,
    // no storage is built.
    return provideAppLockStorage(contextProvider.get(), featureFlagsProvider.get(), updateAccountCredentialsUseCaseProvider.get(), appIoScopeProvider.get(), userSessionProvider.get());
  }

  public static UIModule_ProvideAppLockStorageFactory create(Provider<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider, Provider<CoroutineScope> appIoScopeProvider, Provider<UserSession> userSessionProvider) {
    return new UIModule_ProvideAppLockStorageFactory(contextProvider, featureFlagsProvider, updateAccountCredentialsUseCaseProvider, appIoScopeProvider, userSessionProvider);
  }

  /**
   * Usable without providers. checkNotNullFromProvides throws NullPointerException if the module
   * method returns null.
   */
  public static AppLockStorage provideAppLockStorage(Context context, FeatureFlags featureFlags, UpdateAccountCredentialsUseCase updateAccountCredentialsUseCase, CoroutineScope appIoScope, UserSession userSession) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideAppLockStorage(context, featureFlags, updateAccountCredentialsUseCase, appIoScope, userSession));
  }
}
