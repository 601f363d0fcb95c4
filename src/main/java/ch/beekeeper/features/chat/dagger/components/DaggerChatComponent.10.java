package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatActivitySubcomponent;
import ch.beekeeper.features.chat.ui.chatdetails.EditGroupChatDescriptionActivity;
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationActivity;
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoActivity;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity;
import ch.beekeeper.features.chat.ui.sharing.SharingActivity;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import dagger.internal.Preconditions;

public final class DaggerChatComponent {
  /**
   * Injects the chat activities. Every method sets the same fourteen members in the same order.
   * Twelve come from the parent's uIComponent; the view-model factory and the login prompt use
   * case do not.
   */
  private static final class ChatActivitySubcomponentImpl implements ChatActivitySubcomponent {
    /**
     * Parent component that owns uIComponent and the view-model factory provider. Every injection
     * below reads through it.
     */
    private final ChatComponentImpl chatComponentImpl;

    /**
     * Android creates activities itself, so dependencies are set on the existing instance rather
     * than passed to a constructor. The Activity_MembersInjector calls come first and the
     * BaseActivity_MembersInjector calls second. Dagger injects superclass members before subclass
     * members, so keep that order when adding a member. The same instance it was given is
     * returned.
     */
    private EditGroupChatDescriptionActivity injectEditGroupChatDescriptionActivity(
        EditGroupChatDescriptionActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if the uIComponent provision method
      // returns null. A missing binding then fails here, at injection time, instead of as a later
      // crash inside the activity.
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      // The view-model factory comes from this component's own provider, not from uIComponent, and
      // it is not null-checked. get() runs once for every activity injected.
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      // This use case is assembled by this subcomponent rather than taken from uIComponent, so no
      // null check wraps it.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same fourteen members in the same order as injectEditGroupChatDescriptionActivity. A change
     * to the member list belongs in all six methods.
     */
    private GroupChatCreationActivity injectGroupChatCreationActivity(
        GroupChatCreationActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same member sequence as the other chat activities. A uIComponent provision returning null
     * fails here with NullPointerException.
     */
    private MessageInfoActivity injectMessageInfoActivity(MessageInfoActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same member sequence as the other chat activities. A uIComponent provision returning null
     * fails here with NullPointerException.
     */
    private SendFilesConfirmationActivity injectSendFilesConfirmationActivity(
        SendFilesConfirmationActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same member sequence as the other chat activities. A uIComponent provision returning null
     * fails here with NullPointerException.
     */
    private SendPhotoConfirmationActivity injectSendPhotoConfirmationActivity(
        SendPhotoConfirmationActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same member sequence as the other chat activities. A uIComponent provision returning null
     * fails here with NullPointerException.
     */
    private SharingActivity injectSharingActivity(SharingActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. build() refuses to create a component until both are set.
   */
  private static final class Builder implements ChatComponent.Builder {
    private Application application;

    private UIComponent uIComponent;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on null right away, so a null application never
      // reaches build(). Calling this again replaces the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder uiComponent(UIComponent uiComponent) {
      // A null UI component is rejected here, not in build(). Calling this again replaces the
      // earlier value.
      this.uIComponent = Preconditions.checkNotNull(uiComponent);
      return this;
    }

    @Override
    public ChatComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when its
      // setter was never called. Both inputs are mandatory.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(uIComponent, UIComponent.class);
      // Each build() call returns a new ChatComponentImpl over the same application and UI
      // component. The constructor takes uIComponent before application.
      return new ChatComponentImpl(uIComponent, application);
    }
  }
}
