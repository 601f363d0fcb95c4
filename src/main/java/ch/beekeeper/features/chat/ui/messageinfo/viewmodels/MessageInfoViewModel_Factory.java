/*
 * Builds MessageInfoViewModel instances for Dagger from eight Providers, one for each constructor
 * argument of the view model. The constructor and create store the Providers without calling them.
 * Each get call then asks every Provider for a value and hands the eight results to newInstance,
 * which calls the view model constructor. Dependencies are therefore resolved at each get, not
 * when the factory is built, and the stored Providers are the factory's only state.
 */
package ch.beekeeper.features.chat.ui.messageinfo.viewmodels;

import android.app.Application;

import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that the object graph can request a view model through get. The
 * eight fields are final and are assigned only once, in the constructor.
 */
public final class MessageInfoViewModel_Factory implements Factory<MessageInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ObserveMessageDetailsUseCase> observeMessageDetailsUseCaseProvider;

  private final Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider;

  private final Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider;

  private final Provider<ShowProfileUseCase> showProfileUseCaseProvider;

  private final Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider;

  /**
   * Supplies the ConnectivityService, which reaches the view model as its network argument.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ActiveChatMonitor> activeChatMonitorProvider;

  public MessageInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ObserveMessageDetailsUseCase> observeMessageDetailsUseCaseProvider,
      Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider,
      Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider,
      Provider<ShowProfileUseCase> showProfileUseCaseProvider,
      Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ActiveChatMonitor> activeChatMonitorProvider) {
    this.applicationProvider = applicationProvider;
    this.observeMessageDetailsUseCaseProvider = observeMessageDetailsUseCaseProvider;
    this.getOrFetchMessageInfoUseCaseProvider = getOrFetchMessageInfoUseCaseProvider;
    this.hideEmptyTabUseCaseProvider = hideEmptyTabUseCaseProvider;
    this.showProfileUseCaseProvider = showProfileUseCaseProvider;
    this.onMentionClickedUseCaseProvider = onMentionClickedUseCaseProvider;
    this.networkProvider = networkProvider;
    this.activeChatMonitorProvider = activeChatMonitorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are queried in declaration order. If
   * one throws, the later ones are not queried and no view model is made. Whether each call yields
   * a fresh dependency or a shared one depends on how that Provider is bound, not on this class.
   */
  @Override
  public MessageInfoViewModel get() {
    return newInstance(applicationProvider.get(), observeMessageDetailsUseCaseProvider.get(), getOrFetchMessageInfoUseCaseProvider.get(), hideEmptyTabUseCaseProvider.get(), showProfileUseCaseProvider.get(), onMentionClickedUseCaseProvider.get(), networkProvider.get(), activeChatMonitorProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same eight Providers in the same order.
   * It adds no checks, so a null Provider fails only later, with a NullPointerException when get
   * dereferences it.
   */
  public static MessageInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ObserveMessageDetailsUseCase> observeMessageDetailsUseCaseProvider,
      Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider,
      Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider,
      Provider<ShowProfileUseCase> showProfileUseCaseProvider,
      Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ActiveChatMonitor> activeChatMonitorProvider) {
    return new MessageInfoViewModel_Factory(applicationProvider, observeMessageDetailsUseCaseProvider, getOrFetchMessageInfoUseCaseProvider, hideEmptyTabUseCaseProvider, showProfileUseCaseProvider, onMentionClickedUseCaseProvider, networkProvider, activeChatMonitorProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and skips the Providers
   * entirely. Its parameter order mirrors the view model constructor exactly, so any change there
   * must be copied here and in get.
   */
  public static MessageInfoViewModel newInstance(Application application,
      ObserveMessageDetailsUseCase observeMessageDetailsUseCase,
      GetOrFetchMessageInfoUseCase getOrFetchMessageInfoUseCase,
      HideEmptyTabUseCase hideEmptyTabUseCase, ShowProfileUseCase showProfileUseCase,
      OnMentionClickedUseCase onMentionClickedUseCase, ConnectivityService network,
      ActiveChatMonitor activeChatMonitor) {
    return new MessageInfoViewModel(application, observeMessageDetailsUseCase, getOrFetchMessageInfoUseCase, hideEmptyTabUseCase, showProfileUseCase, onMentionClickedUseCase, network, activeChatMonitor);
  }
}
