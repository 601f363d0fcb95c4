package ch.beekeeper.features.chat.dagger.components;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatActivitySubcomponent;
import ch.beekeeper.features.chat.ui.chat.ChatActivity;
import ch.beekeeper.features.chat.ui.chatdetails.AddChatMemberActivity;
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsActivity;
import ch.beekeeper.features.chat.ui.chatdetails.EditGroupChatDescriptionActivity;
import ch.beekeeper.features.chat.ui.creation.ChatCreationActivity;
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationActivity;
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoActivity;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity;
import ch.beekeeper.features.chat.ui.sharing.SharingActivity;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatComponent {
  /**
   * Holds the parent UIComponent. Every dependency handed out by the nested providers and by
   * ChatActivitySubcomponentImpl is read through this field.
   */
  private static final class ChatComponentImpl implements ChatComponent {
    private final UIComponent uIComponent;

    /**
     * Adapts a UIComponent accessor to the Provider interface so it can be passed where a
     * Provider<ClientConfigObserver> is expected. The providers below follow the same pattern for
     * their own types.
     */
    private static final class ClientConfigObserverProvider implements Provider<ClientConfigObserver> {
      private final UIComponent uIComponent;

      ClientConfigObserverProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ClientConfigObserver get() {
        // This runs on every get() and caches nothing, so each call asks UIComponent again and
        // whatever scoping UIComponent applies is kept. checkNotNullFromComponent throws a
        // NullPointerException here if UIComponent returns null, so a missing binding fails at
        // lookup instead of reaching the consumer.
        return Preconditions.checkNotNullFromComponent(uIComponent.clientConfigObserver());
      }
    }

    private static final class CacheFileManagerProvider implements Provider<CacheFileManager> {
      private final UIComponent uIComponent;

      CacheFileManagerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public CacheFileManager get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.cacheFileManager());
      }
    }

    private static final class BeekeeperSdkProvider implements Provider<BeekeeperSdk> {
      private final UIComponent uIComponent;

      BeekeeperSdkProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public BeekeeperSdk get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.beekeeperSdk());
      }
    }

    private static final class BeekeeperClientProvider implements Provider<BeekeeperClient> {
      private final UIComponent uIComponent;

      BeekeeperClientProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public BeekeeperClient get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.beekeeperClient());
      }
    }

    private static final class AudioRecorderFactoryProvider implements Provider<AudioRecorderFactory> {
      private final UIComponent uIComponent;

      AudioRecorderFactoryProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public AudioRecorderFactory get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.audioRecorderFactory());
      }
    }

    private static final class AudioPlayerProvider implements Provider<AudioPlayer> {
      private final UIComponent uIComponent;

      AudioPlayerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public AudioPlayer get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.audioPlayer());
      }
    }

    private static final class AppLifecycleObserverProvider implements Provider<AppLifecycleObserver> {
      private final UIComponent uIComponent;

      AppLifecycleObserverProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public AppLifecycleObserver get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.appLifecycleObserver());
      }
    }

    private static final class ApiManagerProvider implements Provider<APIManager> {
      private final UIComponent uIComponent;

      ApiManagerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public APIManager get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.apiManager());
      }
    }
  }

  /**
   * Performs member injection for the chat activities. It holds no dependencies of its own and
   * resolves everything through the parent ChatComponentImpl.
   */
  private static final class ChatActivitySubcomponentImpl implements ChatActivitySubcomponent {
    private final ChatComponentImpl chatComponentImpl;

    private final ChatActivitySubcomponentImpl chatActivitySubcomponentImpl = this;

    /**
     * The constructor is private, so instances can only be created from within
     * DaggerChatComponent.
     */
    private ChatActivitySubcomponentImpl(ChatComponentImpl chatComponentImpl) {
      this.chatComponentImpl = chatComponentImpl;


    }

    private GetLoginConfirmationPromptMessageUseCase getLoginConfirmationPromptMessageUseCase(
        ) {
      // A new use case is built on each call, so every injected activity gets its own instance.
      // Only the session manager is shared, because it comes from UIComponent. A null session
      // manager throws here before the use case is constructed.
      return new GetLoginConfirmationPromptMessageUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
    }

    /**
     * The overload is picked from the static type of the argument, so an activity held through a
     * supertype reference will not reach the matching method. The injected instance that is
     * returned is discarded.
     */
    @Override
    public void inject(AddChatMemberActivity activity) {
      injectAddChatMemberActivity(activity);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    @Override
    public void inject(ChatCreationActivity activity) {
      injectChatCreationActivity(activity);
    }

    @Override
    public void inject(ChatDetailsActivity activity) {
      injectChatDetailsActivity(activity);
    }

    @Override
    public void inject(EditGroupChatDescriptionActivity activity) {
      injectEditGroupChatDescriptionActivity(activity);
    }

    @Override
    public void inject(GroupChatCreationActivity activity) {
      injectGroupChatCreationActivity(activity);
    }

    @Override
    public void inject(MessageInfoActivity activity) {
      injectMessageInfoActivity(activity);
    }

    @Override
    public void inject(SendFilesConfirmationActivity activity) {
      injectSendFilesConfirmationActivity(activity);
    }

    @Override
    public void inject(SendPhotoConfirmationActivity activity) {
      injectSendPhotoConfirmationActivity(activity);
    }

    @Override
    public void inject(SharingActivity activity) {
      injectSharingActivity(activity);
    }

    /**
     * Each step writes one field. The steps do not depend on one another, but if any lookup
     * throws, the fields set before it stay set and the later ones stay unset, leaving the
     * activity partly injected. The same instance that was passed in is returned.
     */
    private AddChatMemberActivity injectAddChatMemberActivity(AddChatMemberActivity instance) {
      // The Activity_MembersInjector fields come first and the BaseActivity_MembersInjector fields
      // follow. Every inject method below keeps this same list and order, so a field added to
      // either base class must be added to each of them alike.
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      // This is the only dependency taken from ChatComponentImpl's own provider rather than
      // straight from UIComponent, so it is where chat-specific view models get their factory.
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
      // This value is assembled locally from the session manager instead of being read from
      // UIComponent, so changing its constructor means changing
      // getLoginConfirmationPromptMessageUseCase as well.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same field list and order as injectAddChatMemberActivity. The two methods differ only in the
     * parameter type.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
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
     * Same field list and order as injectAddChatMemberActivity.
     */
    private ChatCreationActivity injectChatCreationActivity(ChatCreationActivity instance) {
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
     * Same field list and order as injectAddChatMemberActivity.
     */
    private ChatDetailsActivity injectChatDetailsActivity(ChatDetailsActivity instance) {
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
}
