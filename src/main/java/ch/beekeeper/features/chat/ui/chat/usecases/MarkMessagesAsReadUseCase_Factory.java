package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkMessagesAsReadUseCase_Factory implements Factory<MarkMessagesAsReadUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;

  private final Provider<CheckIfCanUpdateUnreadMarkerUseCase> checkIfCanUpdateUnreadMarkerUseCaseProvider;

  private final Provider<UpdateUnreadMarkerUseCase> updateUnreadMarkerUseCaseProvider;

  private final Provider<ResetInboxItemUnreadCountUseCase> resetInboxItemUnreadCountUseCaseProvider;

  public MarkMessagesAsReadUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider,
      Provider<CheckIfCanUpdateUnreadMarkerUseCase> checkIfCanUpdateUnreadMarkerUseCaseProvider,
      Provider<UpdateUnreadMarkerUseCase> updateUnreadMarkerUseCaseProvider,
      Provider<ResetInboxItemUnreadCountUseCase> resetInboxItemUnreadCountUseCaseProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.markChatAsReadUseCaseProvider = markChatAsReadUseCaseProvider;
    this.checkIfCanUpdateUnreadMarkerUseCaseProvider = checkIfCanUpdateUnreadMarkerUseCaseProvider;
    this.updateUnreadMarkerUseCaseProvider = updateUnreadMarkerUseCaseProvider;
    this.resetInboxItemUnreadCountUseCaseProvider = resetInboxItemUnreadCountUseCaseProvider;
  }

  @Override
  public MarkMessagesAsReadUseCase get() {
    return newInstance(messageRepositoryProvider.get(), markChatAsReadUseCaseProvider.get(), checkIfCanUpdateUnreadMarkerUseCaseProvider.get(), updateUnreadMarkerUseCaseProvider.get(), resetInboxItemUnreadCountUseCaseProvider.get());
  }

  public static MarkMessagesAsReadUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider,
      Provider<CheckIfCanUpdateUnreadMarkerUseCase> checkIfCanUpdateUnreadMarkerUseCaseProvider,
      Provider<UpdateUnreadMarkerUseCase> updateUnreadMarkerUseCaseProvider,
      Provider<ResetInboxItemUnreadCountUseCase> resetInboxItemUnreadCountUseCaseProvider) {
    return new MarkMessagesAsReadUseCase_Factory(messageRepositoryProvider, markChatAsReadUseCaseProvider, checkIfCanUpdateUnreadMarkerUseCaseProvider, updateUnreadMarkerUseCaseProvider, resetInboxItemUnreadCountUseCaseProvider);
  }

  public static MarkMessagesAsReadUseCase newInstance(MessageRepository messageRepository,
      MarkChatAsReadUseCase markChatAsReadUseCase,
      CheckIfCanUpdateUnreadMarkerUseCase checkIfCanUpdateUnreadMarkerUseCase,
      UpdateUnreadMarkerUseCase updateUnreadMarkerUseCase,
      ResetInboxItemUnreadCountUseCase resetInboxItemUnreadCountUseCase) {
    return new MarkMessagesAsReadUseCase(messageRepository, markChatAsReadUseCase, checkIfCanUpdateUnreadMarkerUseCase, updateUnreadMarkerUseCase, resetInboxItemUnreadCountUseCase);
  }
}
