/*
 * Produces SendMessageUseCase for the dependency graph in two ways. create wraps eight providers
 * in a factory whose get() resolves each one and hands the results to newInstance. newInstance
 * builds the use case straight from objects already at hand. Both ways end in the same
 * eight-argument constructor call, so the argument order in get(), in newInstance and in the
 * constructor must stay aligned. The factory keeps no state beyond the providers it was given.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SendMessageUseCase from its 8 providers, asked in constructor order; a new instance on every get().
 */
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  /**
   * Stored without a null check, so a null provider only surfaces as a NullPointerException when
   * get() first runs.
   */
  private final Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageSendingWorker.Starter> starterProvider;

  /**
   * Despite the field name, this is a Provider of SchedulerProvider and not a scheduler. Its get()
   * result is passed as the fourth constructor argument, named scheduler in newInstance.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GetNextMessageParametersUseCase> getNextMessageParametersUseCaseProvider;

  private final Provider<TrackChatMessageSentUseCase> trackChatMessageSentUseCaseProvider;

  private final Provider<TrackChatMentionSentUseCase> trackChatMentionSentUseCaseProvider;

  private final Provider<Clock> clockProvider;

  public SendMessageUseCase_Factory(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<MessageSendingWorker.Starter> starterProvider, Provider<SchedulerProvider> schedulerProvider, Provider<GetNextMessageParametersUseCase> getNextMessageParametersUseCaseProvider, Provider<TrackChatMessageSentUseCase> trackChatMessageSentUseCaseProvider, Provider<TrackChatMentionSentUseCase> trackChatMentionSentUseCaseProvider, Provider<Clock> clockProvider) {
    this.chatStateAddonRepositoryProvider = chatStateAddonRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.starterProvider = starterProvider;
    this.schedulerProvider = schedulerProvider;
    this.getNextMessageParametersUseCaseProvider = getNextMessageParametersUseCaseProvider;
    this.trackChatMessageSentUseCaseProvider = trackChatMessageSentUseCaseProvider;
    this.trackChatMentionSentUseCaseProvider = trackChatMentionSentUseCaseProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // Java evaluates these provider calls left to right, and each provider is asked exactly once
    // per get(). If one throws, the providers after it are not asked and no use case is built.
    return newInstance(chatStateAddonRepositoryProvider.get(), messageRepositoryProvider.get(), starterProvider.get(), schedulerProvider.get(), getNextMessageParametersUseCaseProvider.get(), trackChatMessageSentUseCaseProvider.get(), trackChatMentionSentUseCaseProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only stores the providers, so no
   * dependency is resolved until get() is called.
   */
  public static SendMessageUseCase_Factory create(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<MessageSendingWorker.Starter> starterProvider, Provider<SchedulerProvider> schedulerProvider, Provider<GetNextMessageParametersUseCase> getNextMessageParametersUseCaseProvider, Provider<TrackChatMessageSentUseCase> trackChatMessageSentUseCaseProvider, Provider<TrackChatMentionSentUseCase> trackChatMentionSentUseCaseProvider, Provider<Clock> clockProvider) {
    return new SendMessageUseCase_Factory(chatStateAddonRepositoryProvider, messageRepositoryProvider, starterProvider, schedulerProvider, getNextMessageParametersUseCaseProvider, trackChatMessageSentUseCaseProvider, trackChatMentionSentUseCaseProvider, clockProvider);
  }

  /**
   * All eight parameter types differ, so swapping two arguments fails to compile rather than
   * wiring the wrong object into the use case.
   */
  public static SendMessageUseCase newInstance(ChatStateAddonRepository chatStateAddonRepository, MessageRepository messageRepository, MessageSendingWorker.Starter starter, SchedulerProvider scheduler, GetNextMessageParametersUseCase getNextMessageParametersUseCase, TrackChatMessageSentUseCase trackChatMessageSentUseCase, TrackChatMentionSentUseCase trackChatMentionSentUseCase, Clock clock) {
    return new SendMessageUseCase(chatStateAddonRepository, messageRepository, starter, scheduler, getNextMessageParametersUseCase, trackChatMessageSentUseCase, trackChatMentionSentUseCase, clock);
  }
}
