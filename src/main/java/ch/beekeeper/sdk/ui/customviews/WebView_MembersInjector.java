/*
 * A Dagger MembersInjector for WebView. It keeps one provider for the user session and one for the
 * connectivity service. injectMembers takes one value from each, the session first, and stores
 * them through the two static inject methods, which can also be called separately.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built WebView directly.
 */
public final class WebView_MembersInjector implements MembersInjector<WebView> {
	private final Provider<UserSession> userSessionProvider;
	private final Provider<ConnectivityService> connectivityServiceProvider;

	public WebView_MembersInjector(Provider<UserSession> userSessionProvider, Provider<ConnectivityService> connectivityServiceProvider) {
		this.userSessionProvider = userSessionProvider;
		this.connectivityServiceProvider = connectivityServiceProvider;
	}

	public static MembersInjector<WebView> create(Provider<UserSession> userSessionProvider, Provider<ConnectivityService> connectivityServiceProvider) {
		return new WebView_MembersInjector(userSessionProvider, connectivityServiceProvider);
	}

	@Override
	public void injectMembers(WebView instance) {
		// Both providers are asked on every call. If the first get throws, neither field is set;
		// if the second throws, only the session has been set.
		injectUserSession(instance, userSessionProvider.get());
		injectConnectivityService(instance, connectivityServiceProvider.get());
	}

	/**
	 * Writes directly into the Kotlin lateinit field, whose backing field is public because the
	 * property is public.
	 */
	public static void injectUserSession(WebView instance, UserSession userSession) {
		instance.userSession = userSession;
	}

	/**
	 * Same direct write, for the connectivity service field; the order of the two calls in
	 * injectMembers does not matter to either field.
	 */
	public static void injectConnectivityService(WebView instance, ConnectivityService connectivityService) {
		instance.connectivityService = connectivityService;
	}
}
