/*
 * A Dagger MembersInjector for ThemedCircularProgressBar. It keeps one colors provider;
 * injectMembers takes one value from it and writes it into the bar through injectColors.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an already-built ThemedCircularProgressBar directly.
 */
public final class ThemedCircularProgressBar_MembersInjector implements MembersInjector<ThemedCircularProgressBar> {
	private final Provider<BeekeeperColors> colorsProvider;

	public ThemedCircularProgressBar_MembersInjector(Provider<BeekeeperColors> colorsProvider) {
		this.colorsProvider = colorsProvider;
	}

	public static MembersInjector<ThemedCircularProgressBar> create(Provider<BeekeeperColors> colorsProvider) {
		return new ThemedCircularProgressBar_MembersInjector(colorsProvider);
	}

	@Override
	public void injectMembers(ThemedCircularProgressBar instance) {
		// The provider is asked on each call, so injecting several bars asks it several times;
		// whether they share one colors object is up to the provider.
		injectColors(instance, colorsProvider.get());
	}

	/**
	 * A direct field write, allowed because a public lateinit property's backing field is public;
	 * it can also be called alone.
	 */
	public static void injectColors(ThemedCircularProgressBar instance, BeekeeperColors colors) {
		instance.colors = colors;
	}
}
