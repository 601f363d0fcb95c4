package ch.beekeeper.features.chat.workers;

import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a XMPPBoundWorker that Android or its parent created, by writing its fields.
 */
public final class XMPPBoundWorker_MembersInjector implements MembersInjector<XMPPBoundWorker> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

  public XMPPBoundWorker_MembersInjector(Provider<WorkUtil> workUtilProvider, Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider) {
    this.workUtilProvider = workUtilProvider;
    this.canConnectToXmppUseCaseProvider = canConnectToXmppUseCaseProvider;
  }

  public static MembersInjector<XMPPBoundWorker> create(Provider<WorkUtil> workUtilProvider, Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider) {
    return new XMPPBoundWorker_MembersInjector(workUtilProvider, canConnectToXmppUseCaseProvider);
  }

  @Override
  public void injectMembers(XMPPBoundWorker instance) {
    injectWorkUtil(instance, workUtilProvider.get());
    injectCanConnectToXmppUseCase(instance, canConnectToXmppUseCaseProvider.get());
  }

  public static void injectWorkUtil(XMPPBoundWorker instance, WorkUtil workUtil) {
    instance.workUtil = workUtil;
  }

  public static void injectCanConnectToXmppUseCase(XMPPBoundWorker instance, CanConnectToXmppUseCase canConnectToXmppUseCase) {
    instance.canConnectToXmppUseCase = canConnectToXmppUseCase;
  }
}
