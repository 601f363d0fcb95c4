/*
 * Holds one Provider for the repository and asks it for a value on every injectMembers call;
 * create and the public constructor build the same thing. injectStreamRepository can also be
 * called on its own to set the field without a provider.
 */
package ch.beekeeper.sdk.ui.adapters;

import ch.beekeeper.sdk.core.domains.streams.StreamRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built LabelSuggestionAdapter directly.
 */
public final class LabelSuggestionAdapter_MembersInjector implements MembersInjector<LabelSuggestionAdapter> {
	private final Provider<StreamRepository> streamRepositoryProvider;

	public LabelSuggestionAdapter_MembersInjector(Provider<StreamRepository> streamRepositoryProvider) {
		this.streamRepositoryProvider = streamRepositoryProvider;
	}

	public static MembersInjector<LabelSuggestionAdapter> create(Provider<StreamRepository> streamRepositoryProvider) {
		return new LabelSuggestionAdapter_MembersInjector(streamRepositoryProvider);
	}

	@Override
	public void injectMembers(LabelSuggestionAdapter instance) {
		// get() runs once per injected adapter, so whether two adapters share one repository is up
		// to the provider.
		injectStreamRepository(instance, streamRepositoryProvider.get());
	}

	public static void injectStreamRepository(LabelSuggestionAdapter instance, StreamRepository streamRepository) {
		// A plain assignment with no null check; the field must be reachable from this package.
		instance.streamRepository = streamRepository;
	}
}
