/*
 * Hands MessageLookupUtil to the dependency graph through Dagger's Factory interface. The graph
 * calls create once with both providers. Every get then pulls a message repository and a scheduler
 * provider and passes them to newInstance. newInstance is the one place in this class that calls
 * the constructor, so a change to its parameters must be carried through newInstance, get, create
 * and the fields.
 */
package ch.beekeeper.features.chat.ui.chat.utils;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessageLookupUtil from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class MessageLookupUtil_Factory implements Factory<MessageLookupUtil> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MessageLookupUtil_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MessageLookupUtil get() {
    // Both providers are asked again on every call, so whether the repository or scheduler is
    // shared depends only on how the providers are scoped.
    return newInstance(messageRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static MessageLookupUtil_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MessageLookupUtil_Factory(messageRepositoryProvider, schedulerProviderProvider);
  }

  public static MessageLookupUtil newInstance(MessageRepository messageRepository, SchedulerProvider schedulerProvider) {
    return new MessageLookupUtil(messageRepository, schedulerProvider);
  }
}
