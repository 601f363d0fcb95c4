/*
 * Sets AvatarToolbar's userSession from a UserSession provider. create and the constructor only
 * store the provider, and injectMembers resolves it with get() each time it runs.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built AvatarToolbar directly.
 */
public final class AvatarToolbar_MembersInjector implements MembersInjector<AvatarToolbar> {
	private final Provider<UserSession> userSessionProvider;

	public AvatarToolbar_MembersInjector(Provider<UserSession> userSessionProvider) {
		this.userSessionProvider = userSessionProvider;
	}

	public static MembersInjector<AvatarToolbar> create(Provider<UserSession> userSessionProvider) {
		return new AvatarToolbar_MembersInjector(userSessionProvider);
	}

	@Override
	public void injectMembers(AvatarToolbar instance) {
		injectUserSession(instance, userSessionProvider.get());
	}

	/**
	 * Assigns the Kotlin lateinit field directly, which works because a lateinit property's field
	 * has the property's public visibility.
	 */
	public static void injectUserSession(AvatarToolbar instance, UserSession userSession) {
		instance.userSession = userSession;
	}
}
