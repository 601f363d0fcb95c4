/*
 * Sets IconButton's userSession field from a stored UserSession provider. create and the
 * constructor only keep the provider; injectMembers calls get() on every call.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built IconButton directly.
 */
public final class IconButton_MembersInjector implements MembersInjector<IconButton> {
	private final Provider<UserSession> userSessionProvider;

	public IconButton_MembersInjector(Provider<UserSession> userSessionProvider) {
		this.userSessionProvider = userSessionProvider;
	}

	public static MembersInjector<IconButton> create(Provider<UserSession> userSessionProvider) {
		return new IconButton_MembersInjector(userSessionProvider);
	}

	@Override
	public void injectMembers(IconButton instance) {
		injectUserSession(instance, userSessionProvider.get());
	}

	/**
	 * Also accepts IconButton subclasses and writes the field directly.
	 */
	public static void injectUserSession(IconButton instance, UserSession userSession) {
		instance.userSession = userSession;
	}
}
