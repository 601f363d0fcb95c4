/*
 * Fills IntentHandler's notAuthenticatedIntentHandler field. Each injectMembers call asks the
 * provider for an instance and writes it straight into the field.
 */
package ch.beekeeper.sdk.ui.utils.intent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentHandler_MembersInjector implements MembersInjector<IntentHandler> {
  private final Provider<NotAuthenticatedIntentHandler> notAuthenticatedIntentHandlerProvider;

  public IntentHandler_MembersInjector(Provider<NotAuthenticatedIntentHandler> notAuthenticatedIntentHandlerProvider) {
    this.notAuthenticatedIntentHandlerProvider = notAuthenticatedIntentHandlerProvider;
  }

  public static MembersInjector<IntentHandler> create(Provider<NotAuthenticatedIntentHandler> notAuthenticatedIntentHandlerProvider) {
    return new IntentHandler_MembersInjector(notAuthenticatedIntentHandlerProvider);
  }

  @Override
  public void injectMembers(IntentHandler instance) {
    // The provider is asked on every call, so whether handlers share one instance depends on how
    // it is bound.
    injectNotAuthenticatedIntentHandler(instance, notAuthenticatedIntentHandlerProvider.get());
  }

  public static void injectNotAuthenticatedIntentHandler(IntentHandler instance, NotAuthenticatedIntentHandler notAuthenticatedIntentHandler) {
    // Until this runs, reading the lateinit field throws UninitializedPropertyAccessException.
    instance.notAuthenticatedIntentHandler = notAuthenticatedIntentHandler;
  }
}
