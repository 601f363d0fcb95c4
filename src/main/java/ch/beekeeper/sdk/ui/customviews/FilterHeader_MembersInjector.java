/*
 * Sets FilterHeader's colors field from a stored BeekeeperColors provider. create and the
 * constructor only keep the provider; injectMembers calls get() once for each header injected.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built FilterHeader directly.
 */
public final class FilterHeader_MembersInjector implements MembersInjector<FilterHeader> {
	private final Provider<BeekeeperColors> colorsProvider;

	public FilterHeader_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<FilterHeader> create(Provider<BeekeeperColors> colorsProvider) {
		return new FilterHeader_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(FilterHeader instance) {
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * Writes the field directly, with no null check.
	 */
	public static void injectColors(FilterHeader instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
