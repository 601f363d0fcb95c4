/*
 * Sets GlideImageView's userSession field from a stored UserSession provider. Construction only
 * keeps the provider, and injectMembers resolves it with get() each time it runs.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built GlideImageView directly.
 */
public final class GlideImageView_MembersInjector implements MembersInjector<GlideImageView> {
	private final Provider<UserSession> userSessionProvider;

	public GlideImageView_MembersInjector(Provider<UserSession> userSessionProvider) {
		this.userSessionProvider = userSessionProvider;
	}

	public static MembersInjector<GlideImageView> create(Provider<UserSession> userSessionProvider) {
		return new GlideImageView_MembersInjector(userSessionProvider);
	}

	@Override
	public void injectMembers(GlideImageView instance) {
		injectUserSession(instance, userSessionProvider.get());
	}

	/**
	 * Writes the lateinit field directly, with no null check on userSession.
	 */
	public static void injectUserSession(GlideImageView instance, UserSession userSession) {
		instance.userSession = userSession;
	}
}
