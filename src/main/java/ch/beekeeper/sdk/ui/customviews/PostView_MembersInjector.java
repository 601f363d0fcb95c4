/*
 * A Dagger MembersInjector for PostView that holds one provider for each injected field: colors,
 * feature flags, error handler, streams analytics and language utils. injectMembers asks each
 * provider once, in that order, and stores each result through the matching static inject method.
 * Each of those static methods can also be called on its own to set a single field, for example in
 * a test.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built PostView directly.
 */
public final class PostView_MembersInjector implements MembersInjector<PostView> {
	private final Provider<BeekeeperColors> colorsProvider;
	private final Provider<FeatureFlags> featureFlagsProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;
	private final Provider<StreamsAnalytics> streamsAnalyticsProvider;
	private final Provider<LanguageUtils> languageUtilsProvider;

	/**
	 * Takes the providers in field order. Each has a different type argument, so swapping two of
	 * them fails to compile rather than filling the wrong field.
	 */
	public PostView_MembersInjector(Provider<BeekeeperColors> colorsProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<LanguageUtils> languageUtilsProvider) {
		this.colorsProvider = colorsProvider;
		this.featureFlagsProvider = featureFlagsProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.streamsAnalyticsProvider = streamsAnalyticsProvider;
		this.languageUtilsProvider = languageUtilsProvider;
	}

	/**
	 * Only forwards to the constructor, with the same parameter order.
	 */
	public static MembersInjector<PostView> create(Provider<BeekeeperColors> colorsProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<LanguageUtils> languageUtilsProvider) {
		return new PostView_MembersInjector(colorsProvider, featureFlagsProvider, errorHandlerProvider, streamsAnalyticsProvider, languageUtilsProvider);
	}

	@Override
	public void injectMembers(PostView instance) {
		// Every call asks each provider again, so two views cause ten get calls. If one get
		// throws, the fields set before it stay set and the later ones stay unassigned.
		injectColors(instance, colorsProvider.get());
		injectFeatureFlags(instance, featureFlagsProvider.get());
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
		injectLanguageUtils(instance, languageUtilsProvider.get());
	}

	/**
	 * Direct write into the Kotlin lateinit field, whose backing field is public because the
	 * property is public.
	 */
	public static void injectColors(PostView instance, BeekeeperColors colors) {
		instance.colors = colors;
	}

	/**
	 * Same direct write as injectColors, for the feature flags field.
	 */
	public static void injectFeatureFlags(PostView instance, FeatureFlags featureFlags) {
		instance.featureFlags = featureFlags;
	}

	/**
	 * Same direct write, for the error handler field.
	 */
	public static void injectErrorHandler(PostView instance, ErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	/**
	 * Same direct write, for the streams analytics field.
	 */
	public static void injectStreamsAnalytics(PostView instance, StreamsAnalytics streamsAnalytics) {
		instance.streamsAnalytics = streamsAnalytics;
	}

	/**
	 * Same direct write, for the language utils field; it runs last in injectMembers.
	 */
	public static void injectLanguageUtils(PostView instance, LanguageUtils languageUtils) {
		instance.languageUtils = languageUtils;
	}
}
