/*
 * Supplies an ObserveMessageDetailsUseCase assembled by ChatModule from three inputs: a use case
 * that gets message details, a use case that observes profiles, and the SDK instance. get()
 * resolves the three providers in that order on every call and then invokes the module method,
 * with no caching here. The static method does the same assembly for callers that already hold the
 * three objects.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase;
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase;
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatModule_ProvideObserveMessageDetailsUseCaseFactory implements Factory<ObserveMessageDetailsUseCase> {
  // Providers are kept unresolved, so the use cases and the SDK object are only requested when
  // get() runs.
  private final Provider<GetMessageDetailsUseCase> getMessageDetailsUseCaseProvider;

  private final Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider;

  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public ChatModule_ProvideObserveMessageDetailsUseCaseFactory(
      Provider<GetMessageDetailsUseCase> getMessageDetailsUseCaseProvider,
      Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider,
      Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.getMessageDetailsUseCaseProvider = getMessageDetailsUseCaseProvider;
    this.observeProfilesUseCaseProvider = observeProfilesUseCaseProvider;
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public ObserveMessageDetailsUseCase get() {
    // The message-details use case is resolved first, then the profile use case, then the SDK
    // instance; an exception from an earlier provider means the later ones are never asked.
    return provideObserveMessageDetailsUseCase(getMessageDetailsUseCaseProvider.get(), observeProfilesUseCaseProvider.get(), beekeeperSdkProvider.get());
  }

  public static ChatModule_ProvideObserveMessageDetailsUseCaseFactory create(
      Provider<GetMessageDetailsUseCase> getMessageDetailsUseCaseProvider,
      Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider,
      Provider<BeekeeperSdk> beekeeperSdkProvider) {
    // Only captures the three providers; repeated get() calls on the resulting factory each
    // rebuild the use case.
    return new ChatModule_ProvideObserveMessageDetailsUseCaseFactory(getMessageDetailsUseCaseProvider, observeProfilesUseCaseProvider, beekeeperSdkProvider);
  }

  public static ObserveMessageDetailsUseCase provideObserveMessageDetailsUseCase(
      GetMessageDetailsUseCase getMessageDetailsUseCase,
      ObserveProfilesUseCase observeProfilesUseCase, BeekeeperSdk beekeeperSdk) {
    // If the module method returns null, a NullPointerException is thrown here so the null never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideObserveMessageDetailsUseCase(getMessageDetailsUseCase, observeProfilesUseCase, beekeeperSdk));
  }
}
