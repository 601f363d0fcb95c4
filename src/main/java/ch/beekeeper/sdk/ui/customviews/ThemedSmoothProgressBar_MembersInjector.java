/*
 * A Dagger MembersInjector for ThemedSmoothProgressBar. It keeps one colors provider;
 * injectMembers takes one value from it and writes it into the bar through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ThemedSmoothProgressBar directly.
 */
public final class ThemedSmoothProgressBar_MembersInjector implements MembersInjector<ThemedSmoothProgressBar> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ThemedSmoothProgressBar_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ThemedSmoothProgressBar> create(Provider<BeekeeperColors> colorsProvider) {
		return new ThemedSmoothProgressBar_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ThemedSmoothProgressBar instance) {
		// Asks the provider on every call; whether each bar gets the same colors object is up to
		// the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write, possible because a public lateinit property's backing field is public;
	 * it can also be called alone.
	 */
	public static void injectColors(ThemedSmoothProgressBar instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
