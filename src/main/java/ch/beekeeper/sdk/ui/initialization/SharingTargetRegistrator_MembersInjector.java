/*
 * Writes sharingTargetProvider into a SharingTargetRegistrator that App Startup built with no
 * arguments. That is the field SharingTargetRegistrator.create fills by calling inject on the UI
 * component.
 */
package ch.beekeeper.sdk.ui.initialization;

import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingTargetRegistrator_MembersInjector implements MembersInjector<SharingTargetRegistrator> {
  private final Provider<SharingTargetProvider> sharingTargetProviderProvider;

  public SharingTargetRegistrator_MembersInjector(Provider<SharingTargetProvider> sharingTargetProviderProvider) {
    this.sharingTargetProviderProvider = sharingTargetProviderProvider;
  }

  public static MembersInjector<SharingTargetRegistrator> create(Provider<SharingTargetProvider> sharingTargetProviderProvider) {
    return new SharingTargetRegistrator_MembersInjector(sharingTargetProviderProvider);
  }

  @Override
  public void injectMembers(SharingTargetRegistrator instance) {
    // The provider is asked once per call, at injection time, so the registrator keeps whichever
    // instance the graph handed out at that moment.
    injectSharingTargetProvider(instance, sharingTargetProviderProvider.get());
  }

  public static void injectSharingTargetProvider(SharingTargetRegistrator instance, SharingTargetProvider sharingTargetProvider) {
    instance.sharingTargetProvider = sharingTargetProvider;
  }
}
