/*
 * A Dagger factory for ChatMetaLookupUseCase. It holds providers of the profile lookup provider,
 * the group chat lookup provider and the schedulers. On get() it asks each of them once and passes
 * the results to the constructor in that order.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatMetaLookupUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatMetaLookupUseCase_Factory implements Factory<ChatMetaLookupUseCase> {
  private final Provider<SimpleProfileLookupUseCase.Provider> providerProvider;

  /**
   * Supplies the group chat lookup provider, which is the second constructor argument.
   */
  private final Provider<GroupChatLookupUseCase.Provider> providerProvider2Provider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without asking any of them.
   */
  public ChatMetaLookupUseCase_Factory(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<GroupChatLookupUseCase.Provider> providerProvider2Provider, Provider<SchedulerProvider> schedulerProvider) {
    this.providerProvider = providerProvider;
    this.providerProvider2Provider = providerProvider2Provider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatMetaLookupUseCase get() {
    // Every call builds a new use case, so each instance carries its own destroyer.
    return newInstance(providerProvider.get(), providerProvider2Provider.get(), schedulerProvider.get());
  }

  public static ChatMetaLookupUseCase_Factory create(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<GroupChatLookupUseCase.Provider> providerProvider2Provider, Provider<SchedulerProvider> schedulerProvider) {
    return new ChatMetaLookupUseCase_Factory(providerProvider, providerProvider2Provider, schedulerProvider);
  }

  /**
   * Builds the use case directly for callers that already hold its dependencies.
   */
  public static ChatMetaLookupUseCase newInstance(SimpleProfileLookupUseCase.Provider provider, GroupChatLookupUseCase.Provider providerProvider2, SchedulerProvider scheduler) {
    return new ChatMetaLookupUseCase(provider, providerProvider2, scheduler);
  }
}
