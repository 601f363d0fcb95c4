package ch.beekeeper.features.chat.workers.sending;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a FileUploadBroadcastReceiver that Android or its parent created, by writing its fields.
 */
public final class FileUploadBroadcastReceiver_MembersInjector implements MembersInjector<FileUploadBroadcastReceiver> {
  private final Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider;

  public FileUploadBroadcastReceiver_MembersInjector(Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider) {
    this.messageSendingWorkerStarterProvider = messageSendingWorkerStarterProvider;
  }

  public static MembersInjector<FileUploadBroadcastReceiver> create(Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider) {
    return new FileUploadBroadcastReceiver_MembersInjector(messageSendingWorkerStarterProvider);
  }

  @Override
  public void injectMembers(FileUploadBroadcastReceiver instance) {
    injectMessageSendingWorkerStarter(instance, messageSendingWorkerStarterProvider.get());
  }

  public static void injectMessageSendingWorkerStarter(FileUploadBroadcastReceiver instance, MessageSendingWorker.Starter messageSendingWorkerStarter) {
    instance.messageSendingWorkerStarter = messageSendingWorkerStarter;
  }
}
