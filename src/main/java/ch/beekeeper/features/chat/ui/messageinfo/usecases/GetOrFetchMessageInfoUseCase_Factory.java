/*
 * A Dagger Factory for the use case that reads a message from the device or from the server. The
 * constructor and create() keep one provider per constructor parameter, and get() resolves all six
 * when it is called. newInstance passes ready values straight to the constructor.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil;
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetOrFetchMessageInfoUseCase from its 6 providers, asked in constructor order; a new instance on every get().
 */
public final class GetOrFetchMessageInfoUseCase_Factory implements Factory<GetOrFetchMessageInfoUseCase> {
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider;

  /**
   * Supplies the repository that both reads the stored message by stanza id and fetches it from
   * the server.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies the repository that maps a fetched message's sender to a user id.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<RepliedMessageMapper> repliedMessageMapperProvider;

  private final Provider<MessageLookupUtil> messageLookupUtilProvider;

  /**
   * Supplies the io scheduler that the lookup is subscribed on.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Keeps the providers unresolved; nothing is asked of them until get().
   */
  public GetOrFetchMessageInfoUseCase_Factory(Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<RepliedMessageMapper> repliedMessageMapperProvider, Provider<MessageLookupUtil> messageLookupUtilProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.simpleProfileLookupUseCaseProviderProvider = simpleProfileLookupUseCaseProviderProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.repliedMessageMapperProvider = repliedMessageMapperProvider;
    this.messageLookupUtilProvider = messageLookupUtilProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Resolves every provider at the moment of the call, so whether two use cases share a dependency
   * depends on how that dependency is bound.
   */
  @Override
  public GetOrFetchMessageInfoUseCase get() {
    return newInstance(simpleProfileLookupUseCaseProviderProvider.get(), messageRepositoryProvider.get(), chatRepositoryProvider.get(), repliedMessageMapperProvider.get(), messageLookupUtilProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static GetOrFetchMessageInfoUseCase_Factory create(Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<RepliedMessageMapper> repliedMessageMapperProvider, Provider<MessageLookupUtil> messageLookupUtilProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new GetOrFetchMessageInfoUseCase_Factory(simpleProfileLookupUseCaseProviderProvider, messageRepositoryProvider, chatRepositoryProvider, repliedMessageMapperProvider, messageLookupUtilProvider, schedulerProviderProvider);
  }

  /**
   * Passes the arguments to the constructor in the order received, for callers that already hold
   * all six values.
   */
  public static GetOrFetchMessageInfoUseCase newInstance(SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider, MessageRepository messageRepository, ChatRepository chatRepository, RepliedMessageMapper repliedMessageMapper, MessageLookupUtil messageLookupUtil, SchedulerProvider schedulerProvider) {
    return new GetOrFetchMessageInfoUseCase(simpleProfileLookupUseCaseProvider, messageRepository, chatRepository, repliedMessageMapper, messageLookupUtil, schedulerProvider);
  }
}
