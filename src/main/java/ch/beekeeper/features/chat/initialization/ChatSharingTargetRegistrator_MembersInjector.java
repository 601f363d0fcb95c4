package ch.beekeeper.features.chat.initialization;

import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ChatSharingTargetRegistrator that Android or its parent created, by writing its fields.
 */
public final class ChatSharingTargetRegistrator_MembersInjector implements MembersInjector<ChatSharingTargetRegistrator> {
  private final Provider<SharingTargetProvider> sharingTargetProviderProvider;

  public ChatSharingTargetRegistrator_MembersInjector(Provider<SharingTargetProvider> sharingTargetProviderProvider) {
    this.sharingTargetProviderProvider = sharingTargetProviderProvider;
  }

  public static MembersInjector<ChatSharingTargetRegistrator> create(Provider<SharingTargetProvider> sharingTargetProviderProvider) {
    return new ChatSharingTargetRegistrator_MembersInjector(sharingTargetProviderProvider);
  }

  @Override
  public void injectMembers(ChatSharingTargetRegistrator instance) {
    injectSharingTargetProvider(instance, sharingTargetProviderProvider.get());
  }

  public static void injectSharingTargetProvider(ChatSharingTargetRegistrator instance, SharingTargetProvider sharingTargetProvider) {
    instance.sharingTargetProvider = sharingTargetProvider;
  }
}
