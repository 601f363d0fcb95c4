package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ComposerMediumActivity;
import ch.beekeeper.sdk.ui.activities.FileConfirmationActivity;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity_MembersInjector;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ChangePinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.EnableBiometricsActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.EnableBiometricsActivity_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ForgotPinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ForgotPinCodeActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerUIComponent {
  /**
   * Subcomponent that fills the fields of UI activities. Shared bindings come from the parent
   * uIComponentImpl, and bindings from the core component are read through
   * uIComponentImpl.coreComponent. trackMultiLoginAccountAddedUseCase() and
   * getLoginConfirmationPromptMessageUseCase() are called on this subcomponent itself rather than
   * on the parent.
   */
  private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
    private final UIComponentImpl uIComponentImpl;

    /**
     * AuthenticatorActivity does not go through BaseActivity_MembersInjector. After the three
     * Activity-level fields it gets only its own set, so it never receives the error handler,
     * realm factory, scheduler provider, log-out use case or client config observer. The returned
     * value is the same instance that was passed in.
     */
    private AuthenticatorActivity injectAuthenticatorActivity(AuthenticatorActivity instance) {
      // Supertype fields are set first (Activity, then BaseActivity where used, then the
      // activity's own class). Keep that order when adding fields, so a subclass setter never runs
      // before the fields it inherits are filled.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the core component hands back
      // null. Injection stops at that call, and any fields set above it stay set.
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      AuthenticatorActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      AuthenticatorActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      AuthenticatorActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      AuthenticatorActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      AuthenticatorActivity_MembersInjector.injectAppState(instance, uIComponentImpl.appStateHelperProvider.get());
      AuthenticatorActivity_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      // The parent's use-case methods run again on every injection. Each activity gets whatever
      // the parent method returns at that moment.
      AuthenticatorActivity_MembersInjector.injectStoreAccountUseCase(instance, uIComponentImpl.storeAccountUseCase());
      AuthenticatorActivity_MembersInjector.injectLoadUserSessionUseCase(instance, uIComponentImpl.loadUserSessionUseCaseProvider.get());
      AuthenticatorActivity_MembersInjector.injectRealmTransactionHandler(instance, uIComponentImpl.realmTransactionHandler());
      AuthenticatorActivity_MembersInjector.injectLoadLastLoggedInAccountUseCase(instance, uIComponentImpl.loadLastLoggedInAccountUseCase());
      // This use case is built from this subcomponent, not from the parent.
      AuthenticatorActivity_MembersInjector.injectTrackMultiLoginAccountAddedUseCase(instance, trackMultiLoginAccountAddedUseCase());
      AuthenticatorActivity_MembersInjector.injectSwitchAccountUseCase(instance, uIComponentImpl.switchAccountUseCase());
      AuthenticatorActivity_MembersInjector.injectDeleteAccountUseCase(instance, uIComponentImpl.deleteAccountUseCase());
      return instance;
    }

    /**
     * Fills the Activity and BaseActivity fields only; ComposerMediumActivity has no fields of its
     * own here. FileConfirmationActivity, CommentEditorActivity and ChangePinCodeActivity are
     * filled with the same sequence of calls.
     */
    private ComposerMediumActivity injectComposerMediumActivity(ComposerMediumActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // Every provider is asked again for each activity instance. Whether two activities share the
      // object depends on how the binding is scoped.
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // This is the only BaseActivity field that comes from this subcomponent; the others come
      // from the parent or the core component.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills the same Activity and BaseActivity fields as ComposerMediumActivity, in the same
     * order.
     */
    private FileConfirmationActivity injectFileConfirmationActivity(
        FileConfirmationActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills the same Activity and BaseActivity fields as ComposerMediumActivity, in the same
     * order.
     */
    private CommentEditorActivity injectCommentEditorActivity(CommentEditorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills the shared Activity and BaseActivity fields, then the PinCodeAnalytics field declared
     * on ForgotPinCodeActivity.
     */
    private ForgotPinCodeActivity injectForgotPinCodeActivity(ForgotPinCodeActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // Each injection constructs a new PinCodeAnalytics. It is not shared with
      // EnableBiometricsActivity or with a later ForgotPinCodeActivity instance.
      ForgotPinCodeActivity_MembersInjector.injectPinCodeAnalytics(instance, new PinCodeAnalytics());
      return instance;
    }

    /**
     * Fills the shared Activity and BaseActivity fields, then the PinCodeAnalytics field declared
     * on EnableBiometricsActivity.
     */
    private EnableBiometricsActivity injectEnableBiometricsActivity(EnableBiometricsActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // A fresh PinCodeAnalytics is created here too, separate from the one given to
      // ForgotPinCodeActivity.
      EnableBiometricsActivity_MembersInjector.injectPinCodeAnalytics(instance, new PinCodeAnalytics());
      return instance;
    }

    /**
     * ChangePinCodeActivity receives only the shared Activity and BaseActivity fields. Unlike the
     * other pin-code screens, no PinCodeAnalytics is injected.
     */
    private ChangePinCodeActivity injectChangePinCodeActivity(ChangePinCodeActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }
  }
}
