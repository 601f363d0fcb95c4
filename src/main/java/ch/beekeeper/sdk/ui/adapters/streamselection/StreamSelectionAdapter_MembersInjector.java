/*
 * Has the same shape as ProfileAdapter_MembersInjector: one Provider for colors, read once per
 * injectMembers call and passed to the static injectColors. injectColors can also be called
 * directly to set the field without a provider.
 */
package ch.beekeeper.sdk.ui.adapters.streamselection;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built StreamSelectionAdapter directly.
 */
public final class StreamSelectionAdapter_MembersInjector implements MembersInjector<StreamSelectionAdapter> {
	private final Provider<BeekeeperColors> colorsProvider;

	public StreamSelectionAdapter_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<StreamSelectionAdapter> create(Provider<BeekeeperColors> colorsProvider) {
		return new StreamSelectionAdapter_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(StreamSelectionAdapter instance) {
		injectColors(instance, colorsProvider.get());
	}

	public static void injectColors(StreamSelectionAdapter instance, BeekeeperColors colors) {
		// A plain assignment with no null check.
		instance.colors = colors;
	}
}
