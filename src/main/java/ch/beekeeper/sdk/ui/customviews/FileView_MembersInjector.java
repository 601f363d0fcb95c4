/*
 * Sets FileView's featureFlags field from a stored FeatureFlags provider. Construction only keeps
 * the provider, and injectMembers resolves it with get() on every call.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built FileView directly.
 */
public final class FileView_MembersInjector implements MembersInjector<FileView> {
	private final Provider<FeatureFlags> featureFlagsProvider;

	public FileView_MembersInjector(Provider<FeatureFlags> featureFlagsProvider) {
		this.featureFlagsProvider = featureFlagsProvider;
	}

	public static MembersInjector<FileView> create(Provider<FeatureFlags> featureFlagsProvider) {
		return new FileView_MembersInjector(featureFlagsProvider);
	}

	@Override
	public void injectMembers(FileView instance) {
		injectFeatureFlags(instance, featureFlagsProvider.get());
	}

	/**
	 * Writes the field directly, with no null check on featureFlags.
	 */
	public static void injectFeatureFlags(FileView instance, FeatureFlags featureFlags) {
		instance.featureFlags = featureFlags;
	}
}
