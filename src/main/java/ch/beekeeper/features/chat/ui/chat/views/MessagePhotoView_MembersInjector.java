/*
 * Writes a UserSession into the userSession field of an already built MessagePhotoView. The view
 * needs it later, when show reads the session's token to sign a photo request.
 */
package ch.beekeeper.features.chat.ui.chat.views;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a MessagePhotoView that Android or its parent created, by writing its fields.
 */
public final class MessagePhotoView_MembersInjector implements MembersInjector<MessagePhotoView> {
  private final Provider<UserSession> userSessionProvider;

  public MessagePhotoView_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<MessagePhotoView> create(Provider<UserSession> userSessionProvider) {
    return new MessagePhotoView_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(MessagePhotoView instance) {
    // The session is fetched from the provider at injection time and stored in the field, so show
    // uses that one rather than looking it up again for each photo.
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(MessagePhotoView instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
