/*
 * Sets AvatarView's userSession and colors from two providers. The constructor and create only
 * keep the providers. injectMembers asks each provider for a value every time it runs, and writes
 * the session before the colours.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built AvatarView directly.
 */
public final class AvatarView_MembersInjector implements MembersInjector<AvatarView> {
	private final Provider<UserSession> userSessionProvider;
	private final Provider<BeekeeperColors> colorsProvider;

	public AvatarView_MembersInjector(Provider<UserSession> userSessionProvider, Provider<BeekeeperColors> colorsProvider) {
		this.userSessionProvider = userSessionProvider;
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<AvatarView> create(Provider<UserSession> userSessionProvider, Provider<BeekeeperColors> colorsProvider) {
		return new AvatarView_MembersInjector(userSessionProvider, colorsProvider);
	}

	/**
	 * Each call resolves both providers again, so whether several views share one UserSession or
	 * one BeekeeperColors depends on the providers, not on this class.
	 */
	@Override
	public void injectMembers(AvatarView instance) {
		injectUserSession(instance, userSessionProvider.get());
		injectColors(instance, colorsProvider.get());
	}

	public static void injectUserSession(AvatarView instance, UserSession userSession) {
		instance.userSession = userSession;
	}

	public static void injectColors(AvatarView instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
