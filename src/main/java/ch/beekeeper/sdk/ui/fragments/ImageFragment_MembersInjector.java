/*
 * Sets ImageFragment's user session field, the one dependency it declares. ImageFragment is a
 * plain Fragment, so there are no base fields to fill.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ImageFragment that Android or its parent created, by writing its fields.
 */
public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<UserSession> userSessionProvider;

  public ImageFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ImageFragment> create(Provider<UserSession> userSessionProvider) {
    return new ImageFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    // Fetches the session once per call. ImageFragment asks for injection before super.onAttach,
    // so the field is set early in attachment.
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(ImageFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
