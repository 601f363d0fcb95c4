/*
 * Sets LinkView's colors and userSession fields from two stored providers. Construction only keeps
 * the providers. injectMembers writes the colours before the session and resolves both again on
 * each call.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built LinkView directly.
 */
public final class LinkView_MembersInjector implements MembersInjector<LinkView> {
	private final Provider<BeekeeperColors> colorsProvider;
	private final Provider<UserSession> userSessionProvider;

	public LinkView_MembersInjector(Provider<BeekeeperColors> colorsProvider, Provider<UserSession> userSessionProvider) {
		this.colorsProvider = colorsProvider;
		this.userSessionProvider = userSessionProvider;
	}

	public static MembersInjector<LinkView> create(Provider<BeekeeperColors> colorsProvider, Provider<UserSession> userSessionProvider) {
		return new LinkView_MembersInjector(colorsProvider, userSessionProvider);
	}

	/**
	 * LinkView's init reads colors right after this runs, so colors must be set here for every
	 * instance.
	 */
	@Override
	public void injectMembers(LinkView instance) {
		injectColors(instance, colorsProvider.get());
		injectUserSession(instance, userSessionProvider.get());
	}

	public static void injectColors(LinkView instance, BeekeeperColors colors) {
		instance.colors = colors;
	}

	/**
	 * Writes the lateinit field directly, with no null check on userSession.
	 */
	public static void injectUserSession(LinkView instance, UserSession userSession) {
		instance.userSession = userSession;
	}
}
