/*
 * Holds one Provider per injected field and resolves them in injectMembers, analytics first and
 * then the error handler. Each get() runs just before its assignment, so if the first throws,
 * errorHandler stays unset. The two static setters assign a given value directly, without any
 * provider.
 */
package ch.beekeeper.sdk.ui.adapters;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built PostAdapter directly.
 */
public final class PostAdapter_MembersInjector implements MembersInjector<PostAdapter> {
	private final Provider<StreamsAnalytics> streamsAnalyticsProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;

	public PostAdapter_MembersInjector(Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<ErrorHandler> errorHandlerProvider) {
		this.streamsAnalyticsProvider = streamsAnalyticsProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static MembersInjector<PostAdapter> create(Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<ErrorHandler> errorHandlerProvider) {
		return new PostAdapter_MembersInjector(streamsAnalyticsProvider, errorHandlerProvider);
	}

	@Override
	public void injectMembers(PostAdapter instance) {
		// Each call asks the providers again; whether values are shared across adapters is up to
		// the providers.
		injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
		injectErrorHandler(instance, errorHandlerProvider.get());
	}

	public static void injectStreamsAnalytics(PostAdapter instance, StreamsAnalytics streamsAnalytics) {
		instance.streamsAnalytics = streamsAnalytics;
	}

	public static void injectErrorHandler(PostAdapter instance, ErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}
}
