/*
 * Fills the five injected fields of a CommentAdapter after it exists. One Provider is kept per
 * field, and injectMembers asks each for a value and writes it through a static setter, in the
 * order colors, feature flags, error handler, streams analytics, language utilities. create only
 * wraps the constructor. Any field not yet written throws if read, since all of them are lateinit.
 */
package ch.beekeeper.sdk.ui.adapters;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built CommentAdapter directly.
 */
public final class CommentAdapter_MembersInjector implements MembersInjector<CommentAdapter> {
	/**
	 * Each provider is kept for the injector's life and asked again on every injectMembers call.
	 */
	private final Provider<BeekeeperColors> colorsProvider;
	private final Provider<FeatureFlags> featureFlagsProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;
	private final Provider<StreamsAnalytics> streamsAnalyticsProvider;
	private final Provider<LanguageUtils> languageUtilsProvider;

	/**
	 * Keeps the providers without calling them; no value is fetched until injectMembers runs.
	 */
	public CommentAdapter_MembersInjector(Provider<BeekeeperColors> colorsProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<LanguageUtils> languageUtilsProvider) {
		this.colorsProvider = colorsProvider;
		this.featureFlagsProvider = featureFlagsProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.streamsAnalyticsProvider = streamsAnalyticsProvider;
		this.languageUtilsProvider = languageUtilsProvider;
	}

	public static MembersInjector<CommentAdapter> create(Provider<BeekeeperColors> colorsProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<LanguageUtils> languageUtilsProvider) {
		return new CommentAdapter_MembersInjector(colorsProvider, featureFlagsProvider, errorHandlerProvider, streamsAnalyticsProvider, languageUtilsProvider);
	}

	/**
	 * Each provider's get is called once per adapter, and a provider that throws leaves the later
	 * fields unset.
	 */
	@Override
	public void injectMembers(CommentAdapter instance) {
		injectColors(instance, colorsProvider.get());
		injectFeatureFlags(instance, featureFlagsProvider.get());
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
		injectLanguageUtils(instance, languageUtilsProvider.get());
	}

	/**
	 * Each static setter writes one field only, so a single dependency can be set alone.
	 */
	public static void injectColors(CommentAdapter instance, BeekeeperColors colors) {
		instance.colors = colors;
	}

	public static void injectFeatureFlags(CommentAdapter instance, FeatureFlags featureFlags) {
		instance.featureFlags = featureFlags;
	}

	public static void injectErrorHandler(CommentAdapter instance, ErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void injectStreamsAnalytics(CommentAdapter instance, StreamsAnalytics streamsAnalytics) {
		instance.streamsAnalytics = streamsAnalytics;
	}

	public static void injectLanguageUtils(CommentAdapter instance, LanguageUtils languageUtils) {
		instance.languageUtils = languageUtils;
	}
}
